/*
 * Builds the variant list from the group's variants. It hands receiver.e the list size, no key, an
 * IndexedItemMapper over the list and a VariantGroupItemContent wrapped by d_2. The mapper and the
 * item content read the same list, so the count and the indexes they use come from one source.
 */
package com.caldatec.feature.sales.pos

import kotlin.jvm.internal.Lambda

class VariantListBuilder(
    private val group: ProductVariantGroup,
    private val onVariantSelected: (ProductItem) -> Unit,
    private val currencySymbol: String,
) : Lambda<Unit>(1), (androidx.compose.foundation.lazy.j_2) -> Unit {
    override fun invoke(receiver: androidx.compose.foundation.lazy.j_2) {
        val items = group.variants
        val size = items.size
        val contentType = IndexedItemMapper(items)
        val itemContent = VariantGroupItemContent(currencySymbol, items, onVariantSelected)
        receiver.e(size, null, contentType, androidx.compose.runtime.internal.d_2(-632812321, itemContent, true))
    }
}
