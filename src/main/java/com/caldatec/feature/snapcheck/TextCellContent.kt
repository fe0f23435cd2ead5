/*
 * Forwards a captured text and width to jg.g with the call-time composer, plus the captured
 * changed flags with their lowest bit forced on.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.jg

class TextCellContent(
    private val text: String,
    private val width: Float,
    private val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        val composer = p1 as Composer
        jg.g(
            text,
            width,
            composer,
            updateChangedFlags(changed or 0x1)
        )
    }
}
