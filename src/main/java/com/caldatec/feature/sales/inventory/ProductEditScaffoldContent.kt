/*
 * Composable content that, unless skipped, calls k1_2.b with inventoryItemLambda1, a
 * BackButtonContent2 wrapping onBack and a TopBarSaveAction wrapping the form view model, using
 * the same flags 3462 and 114 as InventoryListScaffoldContent.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.k1_2
import androidx.compose.runtime.Composer

class ProductEditScaffoldContent(
    private val onBack: () -> Unit,
    private val viewModel: InventoryFormViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            k1_2.b(
                InventoryItemComposables.inventoryItemLambda1, null, androidx.compose.runtime.internal.i_2.b(composer, -881150797, BackButtonContent2(onBack)), androidx.compose.runtime.internal.i_2.b(composer, 531481706, TopBarSaveAction(viewModel)), null, null, composer, 3462, 114
            )
        }
    }
}
