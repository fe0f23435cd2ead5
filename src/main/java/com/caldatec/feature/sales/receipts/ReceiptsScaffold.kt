/*
 * Builds the receipts top app bar from the shared title, a back button from NavigationIconContent
 * and a refresh action from TopAppBarContent. Both helpers are created anew each time their slot
 * composes, and the actions slot passes its RowScope receiver on as the argument.
 */
package com.caldatec.feature.sales.receipts

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

internal class ReceiptsScaffold(
    private val onBack: () -> Unit,
    private val viewModel: ReceiptsViewModel
) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        TopAppBar(
            title = ReceiptsComposables.title,
            navigationIcon = { NavigationIconContent(onBack).invoke() },
            actions = { TopAppBarContent(viewModel).invoke(this) }
        )
    }
}
