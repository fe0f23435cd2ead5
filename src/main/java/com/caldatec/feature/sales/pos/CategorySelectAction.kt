/*
 * Invoking it passes the fixed category given at construction to onCategorySelected.
 */
package com.caldatec.feature.sales.pos

class CategorySelectAction(
    private val category: String,
    private val onCategorySelected: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onCategorySelected(category)
    }
}
