/*
 * Holds a product and a change mask, and forwards the product to wf.c when invoked.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.wf
import com.caldatec.core.network.api.ProductResponse

class ProductContent(
    private val product: ProductResponse,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * The passed force value is not used; the stored mask gets its lowest bit set, so 0 becomes 1.
     */
    override fun invoke(composer: Composer, force: Int) {
        wf.c(
            product,
            composer,
            androidx.compose.runtime.s_2.R(changed or 1),
        )
    }
}
