package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.MutableState

/**
 * Lambda helper for hiding the category dropdown.
 */
internal fun HideCategoryDropdown(
    showCategoryDropdownDelegate: MutableState<Boolean>,
): () -> Unit = {
    showCategoryDropdownDelegate.value = false
}
