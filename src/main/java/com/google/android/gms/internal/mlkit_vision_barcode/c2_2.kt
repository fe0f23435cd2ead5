package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n1
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.vector.ImageVector

/** R8 class holding runtime-saveable rememberSaveable and an inlined icon getter's cache. */
object c2_2 {
    /** The static cache of a material icon whose getter R8 inlined into its callers. */
    @JvmField
    var a: ImageVector? = null

    /** rememberSaveable(inputs, saver, init), as post-compiler-form callers call it (a null saver: autoSaver). */
    @JvmStatic
    fun <T : Any> a(inputs: Array<out Any?>, saver: Saver<T, out Any>?, init: () -> T, composer: Composer, changed: Int): T {
        var value: T? = null
        runWith(composer) { value = remembered(inputs, saver, init) }
        return value!!
    }

    /** rememberSaveable(inputs, saver, init), as source-form callers call it. */
    @Composable
    @JvmName("aComposable")
    fun <T : Any> a(inputs: Array<out Any?>, saver: Saver<T, out Any>?, init: () -> T): T = remembered(inputs, saver, init)

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> remembered(inputs: Array<out Any?>, saver: Saver<T, out Any>?, init: () -> T): T =
        rememberSaveable(*inputs, saver = saver ?: autoSaver(), init = { init().let { (if (it is n1.Of) it.state else it) as T } })
}
