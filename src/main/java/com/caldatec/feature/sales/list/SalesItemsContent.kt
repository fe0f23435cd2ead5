/*
 * Renders one row of the sales list for a given index. It reads the view model's current
 * salesItems list, picks the sale at that index, and passes it to ag.b with a click lambda that
 * reports that sale's id to onSaleClick.
 */
package com.caldatec.feature.sales.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.ag
import com.caldatec.core.network.api.SaleResponse

/**
 * Item content of the sales list: one sale row per index.
 */
class SalesItemsContent(
    private val viewModel: SalesListViewModel,
    private val onSaleClick: (String) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope, index: Int, composer: Composer, changed: Int
    ) {
        var dirty = changed
        if (dirty and 0x70 == 0) {
            // When changed has no flags in the 0x70 bits, dirty gets 0x20 or 0x10 depending on
            // what composer.d(index) returns.
            dirty = dirty or (if ((composer as Composer).d(index)) 0x20 else 0x10)
        }
        if ((dirty and 0x2d1) == 144 && (composer as Composer).D()) {
            (composer as Composer).P()
        } else {
            val invSales = viewModel.salesItems.value as List<SaleResponse>
            // The index must be below the list's size; an index past the end throws
            // IndexOutOfBoundsException.
            val sale = invSales[index]
            ag.b(
                sale, { onSaleClick(sale.id) },
                composer, 8
            )
        }
    }
}
