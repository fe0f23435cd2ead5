/*
 * Creates a callback that stores the chosen category into the shared selected-category state.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

/**
 * Select category callback.
 */
private fun selectCategoryCallback(selectedCategory: MutableState<String>): (String) -> Unit {
    return { category ->
        selectedCategory.value = category
    }
}
