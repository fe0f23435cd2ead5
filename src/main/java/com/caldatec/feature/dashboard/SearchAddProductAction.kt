/*
 * Each invocation calls setMenuVisible with showSearch and false first, then
 * onNavigateToAddProduct.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

class SearchAddProductAction(
    private val showSearch: MutableState<Boolean>,
    private val onNavigateToAddProduct: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        setMenuVisible(showSearch, false)
        onNavigateToAddProduct()
    }
}
