/*
 * Keeps one ProductWithStock and its original change flags so each recompose call can replay the
 * same call with that item.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.zf
import com.caldatec.core.data.repository.ProductWithStock

/**
 * Recompose callback that calls [zf.b] again with the captured item.
 */
class InventoryItemContent(
    private val item: ProductWithStock,
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // The incoming changedFlags is ignored; bit 0 of the captured flags is set before
        // updateChangedFlags adjusts them.
        zf.b(item, composer, updateChangedFlags(changed or 1))
    }
}
