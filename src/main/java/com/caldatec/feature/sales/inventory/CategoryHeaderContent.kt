/*
 * Builds the composable header content for a product category: a small padded label showing the
 * category's product count, such as "12 products", in the primary theme colour.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.v
import androidx.compose.ui.unit.dp
import com.caldatec.core.network.api.ProductCategoryResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

/**
 * Returns a lambda instead of drawing directly, so callers can pass it as a content slot.
 */
internal fun categoryHeaderContent(
  category: ProductCategoryResponse,
): @Composable () -> Unit = {
  Text(
    text = "${category.productsCount} products",
    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
    color = AppColors.Primary,
    fontWeight = v.T,
    style = Typography.labelSmall,
  )
}
