/*
 * Renders a lazy-list row by looking up the product at the given index. It keeps one click handler
 * per row in the composer's remembered slot and passes the product, currency symbol and handler to
 * cg.o.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.cg

/** Renders a single product suggestion row. */
class SuggestionItemContent(
    private val currencySymbol: String,
    private val items: List<Product>,
    private val onProductSelected: (Product) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // The index comes from the lazy list and must lie within items, or this throws.
        val product = items[index]
        // Reuses the remembered click handler while the callback and product are unchanged.
        val invalid = composer.changed(onProductSelected) or composer.changed(product)
        var onClick = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered in this slot yet, as on the row's first
        // composition.
        if (invalid || onClick === Composer.Empty) {
            onClick = ProductClickAction(onProductSelected, product)
            composer.updateRememberedValue(onClick)
        }
        // rememberedValue returns Any?, so the cast restores the function type cg.o expects; only
        // ProductClickAction values are stored in this slot.
        @Suppress("UNCHECKED_CAST")
        cg.o(
            product,
            currencySymbol,
            onClick as () -> Unit,
            composer,
            0,
        )
    }
}
