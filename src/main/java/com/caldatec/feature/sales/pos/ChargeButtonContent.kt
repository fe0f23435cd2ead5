/*
 * Fills a button row with a sized progress indicator while loading, or otherwise with a text
 * label, a gap and an icon.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.runtime.Composer
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import androidx.compose.ui.Modifier

class ChargeButtonContent(
    private val currencySymbol: String, private val totalAmount: String,
    private val selectedMethods: List<String>, private val isLoading: Boolean,
    private val isSplitPaymentEnabled: Boolean,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        // While loading, only the indicator is drawn; the label and icon are left out entirely.
        if (isLoading) {
            k9_2.a(com.caldatec.core.ui.theme.StrokeWidths.progressIndicator, 0, 0, 24,
                com.caldatec.core.ui.theme.AppColors.buttonContent, 0L, composer,
                p1_2.m(modifier, com.caldatec.core.ui.theme.Sizes.buttonProgress))
        } else {
            // Example: with split payment on, symbol "$", total "12.50" and two selected methods,
            // the text is "Charge ($ 12.50) — 2 methods". With split payment off or no methods, it
            // is "Charge  $ 12.50", with two spaces after Charge.
            val chargeText = if (isSplitPaymentEnabled && selectedMethods.isNotEmpty())
                "Charge ($currencySymbol $totalAmount) — ${selectedMethods.size} methods"
            else "Charge  $currencySymbol $totalAmount"
            fg.b(chargeText, null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, com.caldatec.core.ui.theme.AppTypography.buttonLabel, composer, 196608, 0, 65502)
            // Placed between the label and the icon, with Spacing.iconGap applied to the modifier.
            b_2.d(composer, p1_2.p(modifier, com.caldatec.core.ui.theme.Spacing.iconGap))
            // The icon's modifier takes Sizes.buttonIcon, just as the indicator's takes
            // Sizes.buttonProgress.
            d5.a(com.google.android.gms.internal.mlkit_common.u_2.b(), null,
                p1_2.m(modifier, com.caldatec.core.ui.theme.Sizes.buttonIcon), 0L, composer, 48, 8)
        }
    }
}
