/*
 * Re-invokes af.d for one NavItem with its click callback and modifier, using the captured changed
 * and default values rather than the flags given to invoke.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.af
import app.navigation.NavItem

/**
 * Recomposition lambda for a list item.
 */
class ListItemLambda(
    private val item: NavItem,
    private val onItemClick: (NavItem) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // changed goes through s_2.R with its lowest bit set, so 8 becomes 9.
        af.d(
            item,
            onItemClick,
            modifier,
            composer,
            s_2.R(changed or 1),
            default
        )
    }
}
