/*
 * Builds a top bar by handing k1_2.b three content objects, each under its own fixed integer key.
 * They are the product title from the view model, a navigation icon bound to onBack, and the edit
 * action, which needs the view model, the edit callback and the product id.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.k1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.i_2

class InventoryTopBarContent(
    private val viewModel: ProductDetailViewModel,
    private val onBack: () -> Unit,
    private val onNavigateToEdit: (Int) -> Unit,
    private val productId: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            k1_2.b(
                i_2.b(composer, -944645987, ProductTitleContent(viewModel)),
                null,
                i_2.b(composer, -1817056549, NavigationIconContent(onBack)),
                i_2.b(composer, 62002514, EditActionContent(viewModel, onNavigateToEdit, productId)),
                null,
                null,
                composer,
                3462,
                114
            )
        }
    }
}
