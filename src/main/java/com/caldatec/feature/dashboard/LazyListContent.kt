/*
 * Adds the expense rows to a lazy list, each one wrapped in a swipe box that allows only an
 * end-to-start swipe. A confirmed swipe asks the view model to delete that expense by its id.
 * After the rows, a single "Load more" item is added while viewModel.hasMore is true, and tapping
 * it calls loadMore. Both state values are read when the list content is built, so the list is
 * rebuilt when either one changes.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors

/**
 * Expense rows with swipe-to-delete, followed by a "Load more" button while more pages exist.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun LazyListScope.LazyListContent(viewModel: ExpenseListViewModel) {
    // This snapshot of the expenses drives the items and their keys for this build of the list.
    val expenses = viewModel.expenses.value

    // Expenses without an id are keyed by their position, so their key changes if their position changes.
    itemsIndexed(
        items = expenses,
        key = { index, expense -> expense.id ?: "no-id-$index" }
    ) { _, expense ->
        SwipeToDismissBox(
            state = rememberSwipeToDismissBoxState(
                confirmValueChange = { value ->
                    if (value == SwipeToDismissBoxValue.EndToStart) {
                        // Copying the id to a local lets the null check smart-cast it for the call
                        // to deleteExpense.
                        val id = expense.id
                        // Deletion is requested inside confirmValueChange, which runs once the
                        // swipe passes its threshold and before the row settles as dismissed.
                        if (id != null) viewModel.deleteExpense(id)
                        // Returning true only for an expense with an id lets the row reach the
                        // dismissed state. An expense without an id springs back and nothing is
                        // deleted, and any other swipe direction is also refused.
                        id != null
                    } else false
                }
            ),
            enableDismissFromStartToEnd = false,
            backgroundContent = {
                Row(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    // This background shows through as the row slides toward the start.
                    // Arrangement.End places the delete icon on the side that the end-to-start
                    // swipe uncovers.
                    Icon(
                        Icons.Filled.Delete,
                        contentDescription = "Delete",
                        tint = AppColors.danger
                    )
                }
            }
        ) {
            // The foreground of the swipe box is the ordinary expense card.
            ExpenseCard(expense = expense)
        }
    }

    // The button is added only when hasMore is true; once it turns false, the next build of the
    // list leaves the button out.
    if (viewModel.hasMore.value) {
        // A single item with no key, added after every expense row.
        item {
            // Each tap calls loadMore directly.
            TextButton(
                onClick = { viewModel.loadMore() },
                modifier = Modifier.fillMaxWidth().padding(8.dp)
            ) {
                // The label uses AppColors.textPrimary instead of the button's default content
                // colour.
                Text("Load more", color = AppColors.textPrimary)
            }
        }
    }
}
