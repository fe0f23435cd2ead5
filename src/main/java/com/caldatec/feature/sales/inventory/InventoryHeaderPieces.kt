package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import com.caldatec.core.network.api.ProductCategoryResponse
import com.google.android.gms.internal.mlkit_vision_barcode.runWith

/*
 * The pieces the products list's header (InventoryScreenContent2) draws with: its slots, its add action, the
 * category chips' label and "All" action, and the Low Stock / Out of Stock filter toggles.
 */

/** The products screen's holder slots (InventoryScreenComposables) under the names the header reads. */
internal object InventoryScreenSingletons {
    /** "Products" with its subtitle. */
    val topBarTitle get() = InventoryScreenComposables.inventoryScreenLambda4
    val searchPlaceholder get() = InventoryScreenComposables.inventoryScreenLambda7
    val searchLeadingIcon get() = InventoryScreenComposables.inventoryScreenLambda8
    /** The search box's "Clear" button label. */
    val clearSearchIcon get() = InventoryScreenComposables.inventoryScreenLambda9
    val allCategoriesLabel get() = InventoryScreenComposables.inventoryScreenLambda10
    val primaryFilterLabel get() = InventoryScreenComposables.inventoryScreenLambda11
    val secondaryFilterLabel get() = InventoryScreenComposables.inventoryScreenLambda12
}

/** The top bar's add action: an icon button (the tinted add icon) that opens the add-product screen. */
class AddProductTopBarAction(private val onNavigateToAddProduct: () -> Unit) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            y_2.g(onNavigateToAddProduct, null, false, null, null, InventoryScreenComposables.inventoryScreenLambda6, composer, 196608, 30)
        }
    }
}

/** The "All" chip: clears the category filter and reloads. */
class SelectAllCategoriesAction(private val viewModel: InventoryViewModel) : () -> Unit {
    override fun invoke() = viewModel.selectCategory(null)
}

/** A category chip's label: the category's name. */
class CategoryChipLabel(private val category: ProductCategoryResponse) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runWith(composer) { Text(category.name) }
}

/** The Low Stock chip: turns its filter on or off. */
class TogglePrimaryFilterAction(private val viewModel: InventoryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.primaryFilterActive.value = !viewModel.primaryFilterActive.value
    }
}

/** The Out of Stock chip: turns its filter on or off. */
class ToggleSecondaryFilterAction(private val viewModel: InventoryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.secondaryFilterActive.value = !viewModel.secondaryFilterActive.value
    }
}
