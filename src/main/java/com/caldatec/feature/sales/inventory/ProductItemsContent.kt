/*
 * For the product at index, calls zf.b with it and then y_2.f with AppColors.divider, both inside
 * one replaceable group.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.zf
import com.caldatec.core.data.repository.ProductWithStock
import com.caldatec.core.ui.theme.AppColors

/** Item content of the product list: the product row followed by a divider. */
class ProductItemsContent(private val items: List<ProductWithStock>) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left these bits unset, the composer is asked whether itemScope changed,
        // giving 4 if so and 2 if not. The index check below adds 32 or 16 the same way.
        if ((changed and 14) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Dirty 146 skips. If itemScope changed, 4 replaces 2 and dirty 148 masks to 144, so the
        // item recomposes.
        if ((dirty and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val product = items[index]
            composer.startReplaceableGroup(1581723911)
            zf.b(product, composer, 8)
            androidx.compose.material3.y_2.f(null, 0.0f, AppColors.divider, composer, 0, 3)
            composer.endReplaceableGroup()
        }
    }
}
