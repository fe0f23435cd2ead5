/*
 * Builds a small centred badge for an inventory item showing the first two characters of its
 * product name in uppercase, bold, in the primary colour. For example, "tomato sauce" shows "TO",
 * a one-letter name shows just that letter and an empty name shows nothing.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import com.caldatec.core.data.repository.ProductWithStock as InventoryItem
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography

private fun ItemCodeLabelContent(item: InventoryItem): @Composable () -> Unit {
    return {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = item.product.name.take(2).uppercase(),
                style = AppTypography.LabelMedium,
                color = AppColors.Primary,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
