package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/** androidx.compose.runtime.internal ComposableLambdaImpl, as callers build it: d_2(key, block, tracked). */
class d_2(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block) {
    /** invoke(composer, changed) under its renamed name k. */
    fun k(composer: Any?, changed: Any?): Any? = invoke(composer as Composer, (changed as Number).toInt())

    /** invoke(p1, composer, changed) under its renamed name i. */
    fun i(p1: Any?, composer: Any?, changed: Any?): Any? = invoke(p1, composer as Composer, (changed as Number).toInt())
}
