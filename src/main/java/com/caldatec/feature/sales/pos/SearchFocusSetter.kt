/*
 * Copies each focus flag it receives into isSearchFocused, replacing the old value.
 */
package com.caldatec.feature.sales.pos

class SearchFocusSetter(
    private val isSearchFocused: androidx.compose.runtime.g1_2<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        isSearchFocused.value = focused
    }
}
