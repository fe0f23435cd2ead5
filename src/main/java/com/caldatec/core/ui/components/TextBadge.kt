/*
 * Keeps a badge's text, modifier, background and content colours and, when invoked with a
 * Composer, repeats that call through xd.c. The xd holder is the same one that ContentRenderer
 * calls through xd.b.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Recomposition entry that re-invokes the text badge with its captured arguments.
 */
class TextBadge(
    val text: String,
    val modifier: Modifier,
    val background: Color,
    val contentColor: Color,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The colours and modifier are passed as stored. The changed value is sent with bit 0 set,
        // so 0 becomes 1.
        xd.c(
            text,
            modifier,
            background,
            contentColor,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
