package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.caldatec.feature.dashboard.QuickActionsViewModel

/**
 * Items of the category dropdown menu.
 *
 * - A leading entry that is always shown
 * - A loading entry while categories are being loaded
 * - One entry per category
 */
@Composable
internal fun ColumnScope.CategoryDropdownMenu(
    viewModel: QuickActionsViewModel,
    showCategoryDropdownDelegate: MutableState<Boolean>,
) {
    // Always shown, even while loading or when there are no categories. Its click goes through
    // CategoryDropdownDismiss, not the per-category action.
    DropdownMenuItem(
        text = { Text("All categories") },
        onClick = { CategoryDropdownDismiss(viewModel, showCategoryDropdownDelegate).a() }
    )

    // Loading indicator for categories
    if (viewModel.isCategoryLoading.value) {
        // The no-op click means tapping this placeholder neither selects anything nor closes the
        // menu.
        DropdownMenuItem(
            text = { Text("Loading categories...", color = Color(0xFFAAAAAA)) },
            onClick = {}
        )
    }

    // Drawn alongside the loading row, so categories already loaded stay listed under it. An empty
    // list adds no rows.
    viewModel.categories.value.forEach { category ->
        DropdownMenuItem(
            text = {
                CategoryDropdownRow(category.name, category.icon)
            },
            onClick = { SelectCategoryAction(viewModel, category, showCategoryDropdownDelegate)() }
        )
    }
}
