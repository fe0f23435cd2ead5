package androidx.compose.runtime.internal

/** androidx.compose.runtime.internal ComposableLambdaImpl, as callers build it: d_2(key, block, tracked). */
class d_2(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
