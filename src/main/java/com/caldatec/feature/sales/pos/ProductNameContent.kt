/*
 * Passes the product name, p1_2.c and the header corner radius (given twice to r0.e_2.b) to xd.e,
 * with the Composer taken from the first argument.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors2

class ProductNameContent(
    private val product: ProductItem
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        xd.e(
            product.name, androidx.compose.foundation.layout.p1_2.c,
            r0.e_2.b(AppColors2.headerCornerRadius, AppColors2.headerCornerRadius, 12),
            0L, 0L, null, p1 as Composer, 196656, 24
        )
    }
}
