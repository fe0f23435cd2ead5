package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/** androidx.compose.runtime.internal composableLambda helpers, as post-compiler-form callers call them. */
object i_2 {
    /** composableLambda(composer, key, tracked = true, block): the remembered composable lambda of [block]. */
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
