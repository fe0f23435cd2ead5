/*
 * Flips the view model's showDeleteDialog flag, closes the source picker when that flag becomes
 * true, and then reloads products.
 */
package com.caldatec.feature.sales.inventory

class ToggleEditorAction(
    private val viewModel: InventoryViewModel,
) : () -> Unit {
    override fun invoke() {
        val enabled = !viewModel.showDeleteDialog.value
        viewModel.showDeleteDialog.value = enabled
        // The value is read back after writing, so the picker is closed only on the switch to
        // true.
        if (viewModel.showDeleteDialog.value) viewModel.showSourcePicker.value = false
        // Products are reloaded on every toggle, both on and off.
        viewModel.loadProducts(true)
    }
}
