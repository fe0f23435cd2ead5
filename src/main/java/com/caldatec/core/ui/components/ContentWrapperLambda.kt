/*
 * Casts p1 to Composer and calls wd.b with the wrapped content, that Composer and s_2.R(changed or
 * 1). It ignores p2 and returns Unit.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.wd

class ContentWrapperLambda(
    private val content: (Any?, Any?) -> Any?,
    private val changed: Int,

    ) : (Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        wd.b(content, composer, s_2.R(changed or 0x1))
        return Unit
    }
}
