/*
 * Passes currencySymbol to fg.b in AppColors.textSecondary, with every other style argument left
 * at null or zero, unless the flag test routes to P().
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.caldatec.core.ui.theme.AppColors

internal class CurrencySymbolText3(private val currencySymbol: String) :
    Function2<Composer, Int, Unit> {
    override fun invoke(
        it: Composer,
        int: Int
    ) {
        // This two-argument form masks with 0xb: int = 2 gives 2 and defers to D(), while int = 3
        // gives 3 and calls fg.b.
        if (int and 0xb == 2 && (it as ComposerImpl).D()) {
            it.P()
        } else {
            fg.b(
                currencySymbol,
                null,
                AppColors.textSecondary,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                it,
                0,
                0,
                131066
            )
        }
    }
}
