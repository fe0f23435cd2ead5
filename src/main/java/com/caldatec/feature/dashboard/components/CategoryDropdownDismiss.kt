/*
 * Zero-argument callback that sets the view model's selectedCategory to null, sets
 * showCategoryDropdown to false, and returns n8.r_2.a.
 */
package com.caldatec.feature.dashboard.components

import com.caldatec.feature.dashboard.QuickActionsViewModel

class CategoryDropdownDismiss(
    private val viewModel: QuickActionsViewModel,
    private val showCategoryDropdown: androidx.compose.runtime.g1_2<Boolean>
) : kotlin.jvm.internal.m_2(0), x8.a_2 {
    override fun a(): Any {
        viewModel.selectedCategory.value = null
        showCategoryDropdown.value = false
        return n8.r_2.a
    }
}
