/*
 * Captures every argument of a stat card call, including the change mask and the default bits, and
 * replays them into zf.c when invoked.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.internal.mlkit_vision_barcode.zf

class StatCardWrapperContent(
    private val modifier: Modifier,
    private val label: String,
    private val value: String,
    private val color: Long,
    private val icon: ImageVector,
    private val isWarning: Boolean,
    private val changed: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {

    /**
     * The force argument is ignored; the stored mask gets bit 0 set, e.g. 6 becomes 7, and
     * defaultBits passes through unchanged.
     */
    override fun invoke(composer: Composer, force: Int) {
        zf.c(
            modifier,
            label,
            value,
            color,
            icon,
            isWarning,
            composer,
            androidx.compose.runtime.s_2.R(changed or 1),
            defaultBits,
        )
    }
}
