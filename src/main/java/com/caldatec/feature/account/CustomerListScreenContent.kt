/*
 * Draws a top app bar with a back button, then a row holding xd.a and an optional clear button,
 * all driven by CustomerListViewModel. The current query is passed into xd.a along with
 * onSearchQueryChange, so edits flow back into the view model. The same searchQuery value also
 * decides whether the clear button appears. The clear button calls onClearSearch.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppDimens

internal class CustomerListScreenContent(private val onBack: () -> Unit, private val viewModel: CustomerListViewModel) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        Column {
            TopAppBar(
                title = AccountActionComposables.actionLambda01 as @Composable () -> Unit,
                navigationIcon = { BackNavigationIcon(onBack)() },
            )
            // The row fills the width, and weight(1.0f) lets xd.a take all the space the clear
            // button does not use.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = AppDimens.spacingSm, vertical = AppDimens.verticalPadding),
            ) {
                // This is the value xd.a receives; the check below reads searchQuery again rather
                // than this local.
                val str: String = viewModel.searchQuery.value
                xd.a(
                    str,
                    viewModel::onSearchQueryChange,
                    Modifier.weight(1.0f),
                    false,
                    false,
                    false,
                    false,
                    null,
                    AccountActionComposables.actionLambda03 as @Composable () -> Unit,
                    null,
                    AccountActionComposables.actionLambda04 as @Composable () -> Unit,
                )
                // The clear action is only offered while a query is entered.
                if (!viewModel.searchQuery.value.isBlank()) {
                    // For example, a query of "  " is blank, so no button appears, while "ab"
                    // shows it.
                    TextButton(
                        onClick = viewModel::onClearSearch,
                        content = androidx.compose.material3.uncheckedCast(AccountActionComposables.actionLambda05),
                    )
                }
            }
        }
    }
}
