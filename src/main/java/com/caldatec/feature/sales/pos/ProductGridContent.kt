/*
 * Fills a lazy grid with one cell per product group. The count, IndexedItemMapper and
 * VariantItemContent all take the same displayProductGroups list, so an empty list yields no
 * cells. The cast gives VariantItemContent the composable item-content type that items expects.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

class ProductGridContent(
    private val displayProductGroups: List<ProductVariantGroup>,
    private val viewModel: PosViewModel,
    private val activeVariantGroup: MutableState<ProductVariantGroup?>,
) : (LazyGridScope) -> Unit {

    override fun invoke(p1: LazyGridScope) = with(p1) {
        items(
            count = displayProductGroups.size,
            contentType = IndexedItemMapper(displayProductGroups),
            itemContent = VariantItemContent(displayProductGroups, viewModel, activeVariantGroup) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit,
        )
    }
}
