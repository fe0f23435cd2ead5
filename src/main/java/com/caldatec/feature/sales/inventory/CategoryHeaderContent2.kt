/*
 * Renders a category header row: a 40dp rounded tile holding a category icon, then a column with
 * the bold name and an optional description, then a count badge. The column is weighted, so the
 * text takes whatever width the tile and badge leave.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Category
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.network.api.ProductCategoryResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

@Composable
internal fun CategoryHeaderContent(response: ProductCategoryResponse) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(AppDimens.e), ) {
        Surface(
            modifier = Modifier.size(40.dp),
            shape = RoundedCornerShape(AppColors2.c),
            color = AppColors.c,
        ) {
            // The icon is decorative, so contentDescription is null and accessibility services
            // skip it.
            Icon(Icons.Outlined.Category, contentDescription = null)
        }
        Spacer(Modifier.width(AppDimens.e))
        Column(modifier = Modifier.weight(1f)) {
            // Copied into a local so the null check below lets it be used as a non-null String.
            val description = response.description
            Text(
                text = response.name,
                fontWeight = FontWeight.Bold,
                style = Typography.f
            )

            // A null, empty or whitespace-only description shows nothing, leaving the name alone
            // in the column.
            if (description != null && description.isNotBlank()) {
                Text(
                    text = description,
                    color =AppColors.x,
                    style = Typography.g
                )
            }
        }

        // The badge appears only for a positive count: 0 shows no badge, and 3 shows a badge
        // reading "3".
        if (response.productsCount > 0) {
            Surface(
                shape = RoundedCornerShape(AppColors2.b),
                color = AppColors.c,
            ) {
                Text(response.productsCount.toString())
            }
        }
    }
}
