/*
 * Fills the top bar actions row with one icon button, using the shared refresh icon, whose tap
 * calls loadReceipts through ReloadAction.
 */
package com.caldatec.feature.sales.receipts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class TopAppBarContent(
    private val viewModel: ReceiptsViewModel
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        IconButton(
            onClick = ReloadAction(viewModel),
            content = ReceiptsComposables.refreshIcon
        )
    }
}
