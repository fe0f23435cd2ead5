/*
 * Calls sf.b again with the captured category and changed flags, ignoring force. The expression
 * changed or 1 sets the lowest bit first, so changed 6 becomes 7 before updateChangedFlags.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.sf
import com.caldatec.core.network.api.ProductCategoryResponse

/** Restarts the category item composable when it is recomposed. */
class CategoryItemContent(
    private val category: ProductCategoryResponse,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        sf.b(category, composer, updateChangedFlags(changed or 1))
    }
}
