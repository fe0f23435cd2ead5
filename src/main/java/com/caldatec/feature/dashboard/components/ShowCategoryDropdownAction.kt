package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Opens the category dropdown by setting its state to `true`.
 */
class ShowCategoryDropdownAction(
    private val showCategoryDropdown: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // This action only opens the dropdown; it never sets the state to false.
        showCategoryDropdown.value = true
    }
}
