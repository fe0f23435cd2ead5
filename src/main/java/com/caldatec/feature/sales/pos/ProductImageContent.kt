/*
 * Composable that fills its parent with a rounded-corner area for a product, passing the product
 * name, a full-size modifier and the shape to xd.e.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors2

@Composable
private fun ProductImageContent(
    product: Product
) {
    xd.e(
        product.name,
        Modifier.fillMaxSize(),
        RoundedCornerShape(AppColors2.ProductImageCorner),
        contentDescription = null
    )
}
