/*
 * Draws one category chip, taken from items by index. Selection is decided here by comparing
 * against selectedCategory. It switches fill, border colour and text weight together. A tap only
 * reports the category string through onCategorySelected, so the caller decides what becomes
 * selected.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2

@Composable
private fun CategoryChipContent(
    items: List<String>,
    index: Int,
    selectedCategory: String,
    onCategorySelected: (String) -> Unit
) {
    // index must lie within items, or this throws before anything is drawn.
    val category = items[index]
    // The comparison is exact and case-sensitive, so "Drinks" does not select "drinks".
    val selected = category == selectedCategory
    Surface(
        modifier = Modifier.clickable(onClick = {
            onCategorySelected(category)
        }),
        shape = RoundedCornerShape(AppColors2.ChipCorner),
        color = if (selected) AppColors.ChipSelectedBackground else Color.Transparent,
        border = BorderStroke(
            width = AppBorders.Thin,
            color = if (selected) AppColors.ChipSelectedBorder else AppColors.ChipBorder
        )
    ) {
        Text(
            text = category,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
        )
    }
}
