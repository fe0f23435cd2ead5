/*
 * Builds the item content for a horizontal category row: the returned lambda runs inside a lazy
 * list and emits one pill-shaped button per category string. A button counts as selected by plain
 * string equality with selectedCategory. Tapping only reports the category through
 * onCategorySelected, so the caller owns the selection and must recompose with the new value for
 * the highlight to move.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

/**
 * Category horizontal scroll row for CategoriesSection.
 */
private fun categoryRowContent(
    categories: List<String>,
    selectedCategory: String,
    onCategorySelected: (String) -> Unit,
): LazyListScope.() -> Unit {
    return {
        // Items are placed by position with no keys, so duplicate category strings make separate
        // buttons that all highlight together when selected.
        items(categories) { category ->
            Button(
                onClick = { onCategorySelected(category) },
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (selectedCategory == category) {
                        // Selected and unselected buttons swap primary and secondary colors
                        // between container and content, so a selected button looks filled.
                        AppColors.primary
                    } else {
                        AppColors.textSecondary
                    },
                    contentColor = if (selectedCategory == category) {
                        AppColors.textSecondary
                    } else {
                        AppColors.primary
                    },
                ),
                elevation = null,
                border = if (selectedCategory == category) {
                    // Only unselected buttons get the 1dp primary border.
                    null
                } else {
                    BorderStroke(1.dp, AppColors.primary)
                },
                modifier = Modifier.height(40.dp),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 0.dp),
                interactionSource = remember { MutableInteractionSource() },
            ) {
                // Only the first character is uppercased for display, so "drinks" shows as
                // "Drinks", while the raw string is what onCategorySelected receives.
                Text(
                    text = category.replaceFirstChar { it.uppercase() },
                    style = Typography.labelMedium,
                )
            }
        }
    }
}
