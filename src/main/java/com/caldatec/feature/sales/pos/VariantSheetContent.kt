/*
 * Adapts a product group's sheet into a (Composer, Int) -> Unit. It forwards the group, currency
 * symbol, dismiss and variant-selected callbacks, composer and flags to cg.r, so the sheet can go
 * wherever that function type is expected.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.cg

internal class VariantSheetContent(
    private val group: ProductGroup,
    private val currencySymbol: String,
    private val onDismiss: () -> Unit,
    private val onVariantSelected: (Product) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        cg.r(
            group,
            currencySymbol,
            onDismiss,
            onVariantSelected,
            composer,
            flags,
        )
    }
}
