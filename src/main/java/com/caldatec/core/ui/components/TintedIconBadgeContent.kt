/*
 * Captures an icon with its tint, background color and Modifier, and replays them through xd.d
 * each time it is invoked with a Composer.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.internal.mlkit_vision_barcode.xd

class TintedIconBadgeContent(
    private val icon: ImageVector,
    private val tint: Color,
    private val background: Color,
    private val modifier: Modifier,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Icon, tint, background and modifier go first in that order. The Composer follows, then
        // changedBits with bit 0 set and the untouched defaultBits.
        xd.d(
            icon,
            tint,
            background,
            modifier,
            composer,
            updateChangedFlags(changedBits or 0b1),
            defaultBits,
        )
    }
}
