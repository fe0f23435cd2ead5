/*
 * Holds a payment option's icon, method, label, badge, badge colour, selection flag and click
 * callback. On each call it forwards them with the composer to cg.h.
 */
package com.caldatec.feature.sales.pos

import com.google.android.gms.internal.mlkit_vision_barcode.cg

class PaymentMethodCard(
    private val changed: Int,
    private val default: Int,
    private val badgeColor: Long,
    private val modifier: androidx.compose.ui.Modifier,
    private val icon: androidx.compose.ui.graphics.vector.ImageVector,
    private val method: String,
    private val label: String,
    private val badge: String,
    private val onClick: () -> Unit,
    private val isSelected: Boolean
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // this.changed goes through s_2.R with its lowest bit set, while default passes unchanged;
        // for example, a stored changed of 0 reaches s_2.R as 1.
        cg.h(
            androidx.compose.runtime.s_2.R(this.changed or 1), default, badgeColor, composer, modifier, icon,
            method, label, badge, onClick, isSelected
        )
    }
}
