/*
 * Returns composable content that shows one of two symbol strings in TitleMedium. The symbol is
 * chosen by the captured state's barcodeLocked flag.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.AppTypography

private fun LockStateIconContent(state: ProductAddState): @Composable () -> Unit {
    return {
        val content = if (state.barcodeLocked) "\uD83D\uDD12" else "\uD83D\uDD13"
        Text(
            text = content,
            style = AppTypography.TitleMedium,
        )
    }
}
