/*
 * Wraps a fixed currency symbol in a (Composer, Int) function that passes it to fg.b with
 * AppColors.textSecondary and no typography. It keeps no state, so an instance always shows the
 * symbol it was built with.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import com.caldatec.core.ui.theme.AppColors

internal class CurrencySymbolText2(private val currencySymbol: String) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        modifier: Int
    ) {
        // Calls P() when the bits under mask 11 equal 2 and D() returns true; otherwise the symbol
        // call runs.
        if ((modifier and 11) == 2 && (composer as ComposerImpl).D()) {
            composer.P()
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
                composer,
                0,
                0,
                131066
            )
        }
    }
}
