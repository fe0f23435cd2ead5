/*
 * Supplies the action slot of a top bar. When the view model has a selected product, it emits
 * y_2.g with a remembered NavigateToEditAction and the inventoryDialogLambda2 content. When no
 * product is selected, it emits nothing.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class EditActionContent(
    private val viewModel: ProductDetailViewModel,
    private val onNavigateToEdit: (Int) -> Unit,
    private val productId: Int
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless the masked flags equal 16 and the composer is skipping. For
        // example, changed = 0x10 skips, while 0x11 or 0x20 runs.
        if ((changed and 0x51) != 16 || !(composer as ComposerImpl).skipping) {
            val selectedProduct = viewModel.selectedProduct.value
            if (selectedProduct != null) {
                (composer as ComposerImpl).V(-816906080)
                val changedKey =
                    composer.changed(onNavigateToEdit) or composer.changed(productId)
                var rememberedValue = composer.rememberedValue()

                // The action is rebuilt only when the callback or productId changed, or when
                // nothing has been remembered yet. Otherwise the stored instance is reused.
                if (changedKey || rememberedValue === Composer.Empty) {
                    rememberedValue = NavigateToEditAction(productId, onNavigateToEdit)
                    composer.updateRememberedValue(rememberedValue)
                }
                composer.r(false)
                y_2.g(
                    rememberedValue as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    InventoryDialogComposables.inventoryDialogLambda2,
                    composer,
                    0x30000,
                    30
                )
            }
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
