/*
 * Stores a label badge's name, Modifier, shape, colors and optional border, and replays them
 * through xd.e each time it is invoked with a Composer.
 */
package com.caldatec.core.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.google.android.gms.internal.mlkit_vision_barcode.xd

/**
 * border may be null and is passed through as is. changedBits and defaultBits are the flag words
 * sent after the Composer.
 */
class LabelBadgeContent(
    private val name: String,
    private val modifier: Modifier,
    private val shape: Shape,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val border: BorderStroke?,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Bit 0 is ORed into changedBits and the result run through updateChangedFlags, so a
        // stored 0b100 becomes 0b101 before this call.
        xd.e(
            name,
            modifier,
            shape,
            backgroundColor,
            contentColor,
            border,
            composer,
            updateChangedFlags(changedBits or 0b1),
            defaultBits,
        )
    }
}
