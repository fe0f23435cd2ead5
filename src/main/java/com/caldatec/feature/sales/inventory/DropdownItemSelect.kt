package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState

/**
 * Selects [value] and closes the dropdown menu.
 */
internal fun dropdownItemSelect(
    onSelected: (String) -> Unit,
    value: String,
    expanded: MutableState<Boolean>,
): () -> Unit = {
    onSelected(value)
    expanded.value = false
}
