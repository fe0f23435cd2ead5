/*
 * Holds a text value with its Modifier, size flag, color, line limit and overflow mode, and
 * replays them through xd.f when invoked with a Composer.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.google.android.gms.internal.mlkit_vision_barcode.xd

/**
 * large, maxLines and overflow are stored as given and handed on to xd.f without change.
 */
class TextContent(
    private val value: String,
    private val modifier: Modifier,
    private val large: Boolean,
    private val color: Color,
    private val maxLines: Int,
    private val overflow: TextOverflow,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The flags are changedBits ORed with 0b1 and run through updateChangedFlags, so a stored
        // 0 becomes 1. defaultBits pass unchanged.
        xd.f(
            value,
            modifier,
            large,
            color,
            maxLines,
            overflow,
            composer,
            updateChangedFlags(changedBits or 0b1),
            defaultBits,
        )
    }
}
