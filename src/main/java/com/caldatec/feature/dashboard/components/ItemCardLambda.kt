/*
 * Keeps a NavItem, its click callback, a Modifier and two flag values so af.b can be called again
 * with them; the Int the runtime gives invoke is ignored.
 */
package com.caldatec.feature.dashboard.components

import com.google.android.gms.internal.mlkit_vision_barcode.af
import app.navigation.NavItem
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Re-runs [af.b] with the captured arguments when its scope recomposes. */
class ItemCardLambda(
    private val item: NavItem,
    private val onItemClick: (NavItem) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        unused: Int,
    ) {
        // Bit 0 is set on the captured flags before updateChangedFlags, so 0x04 becomes 0x05;
        // defaultFlags passes through unchanged.
        af.b(item, onItemClick, modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
