/*
 * Renders the expense list screen from the view model's expenses, loading and error states, and
 * shows exactly one of four layouts: a centered spinner, an error with a retry button, an
 * empty-state message, or the scrolling list. The full-screen spinner and the error appear only
 * while no expenses are held, so rows already loaded stay visible during a reload or after a later
 * failure. The list ends with a load-more row while the view model reports more pages.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

class ExpenseListContent(
    private val viewModel: ExpenseListViewModel
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Reading through the by delegates subscribes this composable to each state, so a change
        // in expenses, loading or error triggers recomposition.
        val expenses by viewModel.expenses
        val isLoading by viewModel.isLoading
        val errorMessage by viewModel.errorMessage

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.Background)
                .padding(padding),
            contentAlignment = Alignment.TopCenter
        ) {
            // Branches are tested top to bottom, so their order sets priority; with isLoading true
            // and three expenses, the first three conditions all fail and the list is shown.
            when {
                isLoading && expenses.isEmpty() -> {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = AppColors.Primary
                    )
                }

                // Reached only when loading is false, no expenses are held and an error message is
                // set.
                errorMessage != null && expenses.isEmpty() -> {
                    Column(
                        modifier = Modifier.align(Alignment.Center).padding(32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The !! is needed because a delegated local cannot be smart-cast; the
                        // branch condition has already ruled out null.
                        Text(
                            text = errorMessage!!,
                            color = AppColors.Error,
                            style = Typography.BodyMedium
                        )
                        Spacer(modifier = Modifier.height(AppDimens.SpacingMedium))
                        TextButton(onClick = { viewModel.loadExpenses(refresh = true) }) {
                            Text("Retry")
                        }
                    }
                }

                // Reached only with an empty list, loading false and no error message, which is
                // the real empty state.
                expenses.isEmpty() -> {
                    Column(
                        modifier = Modifier.align(Alignment.Center).padding(32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Surface(
                            modifier = Modifier.size(64.dp),
                            shape = CircleShape,
                            color = AppColors.SurfaceVariant
                        ) {
                            // With a null contentDescription, accessibility services skip the
                            // icon, and the text below carries the meaning.
                            Icon(
                                imageVector = ExpenseIcons.Empty,
                                contentDescription = null
                            )
                        }
                        Spacer(modifier = Modifier.height(AppDimens.SpacingMedium))
                        Text(
                            "No expenses recorded",
                            color = AppColors.TextPrimary,
                            style = Typography.TitleMedium
                        )
                        Text(
                            "Add expenses from the dashboard quick actions",
                            color = AppColors.TextSecondary,
                            style = Typography.BodySmall
                        )
                    }
                }

                else -> {
                    // Insets go on the content padding rather than the modifier, so rows scroll to
                    // the edges while the first and last rows keep their spacing; the larger
                    // bottom inset keeps the last row clear.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            start = AppDimens.SpacingLarge,
                            top = AppDimens.SpacingSmall,
                            end = AppDimens.SpacingLarge,
                            bottom = AppDimens.SpacingExtraLarge
                        )
                    ) {
                        items(expenses) { expense ->
                            ExpenseCard(expense = expense)
                        }
                        // The next page loads from the row after the last expense.
                        if (viewModel.hasMore.value) {
                            // A new LoadMoreItemContent is built each time this item composes and
                            // is invoked directly with the current composer.
                            item { LoadMoreItemContent(viewModel).invoke(this, currentComposer, 0) }
                        }
                    }
                }
            }
        }
    }
}
