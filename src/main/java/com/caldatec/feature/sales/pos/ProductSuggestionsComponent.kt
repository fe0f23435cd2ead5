/*
 * Each call forwards the stored suggestions, currency symbol, loading flag, callback, modifier and
 * default to cg.p, together with the composer passed in. Nothing is recomputed: the values are the
 * ones captured at construction. The stored changed flags get their lowest bit set before they go
 * through updateChangedFlags.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.cg

/**
 * Composes the product suggestion list again with the arguments it was first called with.
 */
class ProductSuggestionsRecomposeAction(
    private val suggestions: List<ProductItem>,
    private val currencySymbol: String,
    private val isLoading: Boolean,
    private val onProductSelected: (ProductItem) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        cg.p(
            suggestions,
            currencySymbol,
            isLoading,
            onProductSelected,
            modifier,
            p1,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
