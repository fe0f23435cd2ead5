package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.cg

/**
 * Renders the category chips for the given selection.
 */
fun categoryChipsComposable(
    categories: List<String>,
    selectedCategory: String,
    onCategorySelected: (String) -> Unit
): @Composable () -> Unit = {
    cg.e(categories, selectedCategory, onCategorySelected)
}
