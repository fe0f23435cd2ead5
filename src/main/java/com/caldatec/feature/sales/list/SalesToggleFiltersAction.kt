/*
 * Flips the shared showFilters state between true and false on each call.
 */
package com.caldatec.feature.sales.list

import androidx.compose.runtime.g1_2

internal class SalesToggleFiltersAction(
    private val showFilters: g1_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        val filtersMutableState = showFilters
        filtersMutableState.value = !filtersMutableState.value
    }
}
