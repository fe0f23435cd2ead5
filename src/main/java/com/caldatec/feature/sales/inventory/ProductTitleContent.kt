/*
 * Renders the selected product's name from InventoryViewModel2 as one semibold title line,
 * ellipsized when too long.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.caldatec.core.network.api.ProductResponse
import com.caldatec.core.ui.theme.TitleStyle

/** Shows the loaded product's name, or "Product" when none is loaded. */
@Composable
internal fun ProductTitle(viewModel: InventoryViewModel2) {
    // Read during composition. When no product is selected, the fallback "Product" is shown.
    val product: ProductResponse? = viewModel.selectedProduct.value
    Text(
        text = product?.name ?: "Product",
        fontWeight = FontWeight.SemiBold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TitleStyle,
    )
}
