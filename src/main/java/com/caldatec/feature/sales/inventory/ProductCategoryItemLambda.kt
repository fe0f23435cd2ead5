/*
 * Draws one entry of a lazy list of product categories. It looks up the category at the given
 * index, passes it to sf.b, and follows it with a y_2.f call given AppColors.DividerColor,
 * skipping both when the scope and index are unchanged.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.google.android.gms.internal.mlkit_vision_barcode.sf
import com.caldatec.core.network.api.ProductCategoryResponse
import com.caldatec.core.ui.theme.AppColors

class ProductCategoryItemLambda(
    private val items: List<ProductCategoryResponse>
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed

        // When the caller has not stated the scope's status, the composer is asked: 4 marks it
        // changed and 2 marks it unchanged.
        if ((changed and 0x0E) == 0)
            dirty = dirty or if ((composer as ComposerImpl).changed(item)) 4 else 2

        if ((changed and 0x70) == 0)
            // Index status fills the next bits in the same way, with 0x20 for changed and 0x10 for
            // unchanged. For example, changed = 0x80 with both unchanged gives dirty = 0x92, which
            // passes the skip test.
            dirty = dirty or if ((composer as ComposerImpl).changed(index)) 0x20 else 0x10

        // Skip when neither the scope nor the index changed
        if ((dirty and 0x2DB) == 0x92 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // index must lie within items. ProductListContent passes items.size as the count, so
            // indices stay in range.
            val response = items[index]

            (composer as ComposerImpl).V(-1486358359)
            sf.b(response, composer, 8)
            y_2.f(null, 0.0f, AppColors.DividerColor, composer, 0, 3)
            composer.r(false)
        }
    }
}
