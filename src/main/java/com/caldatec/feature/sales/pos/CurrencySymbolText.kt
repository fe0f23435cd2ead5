package com.caldatec.feature.sales.pos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.AppColors

/**
 * Currency symbol text for prefix/suffix of currency fields.
 */
private fun currencySymbolText(currencySymbol: String): @Composable () -> Unit {
    // Returned as a slot lambda so one symbol can serve as a field's prefix or suffix.
    return {
        Text(
            text = currencySymbol,
            color = AppColors.textSecondary
        )
    }
}
