/*
 * Builds the row content for a lazy product list. The item at the given index is rendered by yf.b
 * with click and long-press handlers, followed by a divider.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.yf
import com.caldatec.core.data.repository.ProductWithStock as InventoryItem
import com.caldatec.core.ui.theme.AppColors

internal fun ProductListItemContent(
    items: List<InventoryItem>,
    onNavigateToProductDetail: (Int) -> Unit,
    productToDelete: MutableState<InventoryItem?>,
): @Composable LazyItemScope.(Int) -> Unit {
    return { index ->
        val selectedItem = items[index]
        // A click navigates using the product's id, not the row index.
        val clickAction = {
            onNavigateToProductDetail(selectedItem.product.id)
        }
        // A long press only stores the item in productToDelete; nothing is deleted here.
        val longPressAction = {
            productToDelete.value = selectedItem
        }
        yf.b(
            selectedItem,
            clickAction,
            longPressAction,
        )
        HorizontalDivider(
            color = AppColors.DividerColor,
        )
    }
}
