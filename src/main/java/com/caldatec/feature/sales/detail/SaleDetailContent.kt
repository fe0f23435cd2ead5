/*
 * Builds the sale detail top app bar. It has a fixed title, a back button wired to onBack, and an
 * actions row from SaleTopBarContent holding the assistant, share and print buttons.
 */
package com.caldatec.feature.sales.detail

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SaleDetailContent(
    onBack: () -> Unit,
    viewModel: SaleDetailViewModel,
    saleId: String,
    onAskAssistant: (String) -> Unit,
    context: Context
) {
    TopAppBar(
        title = { Text("Sale Details") },
        navigationIcon = { TopBarBackButton(onBack) },
        actions = { SaleTopBarContent(viewModel, saleId, onAskAssistant, context) }
    )
}
