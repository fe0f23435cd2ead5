/*
 * Draws the inside of an add-to-cart button as an icon, a small gap and a label, packaged as a
 * function object that takes the row scope, composer and flags. The label depends only on
 * product.inStock. A product in stock reads "Add to Cart"; any other product reads "Out of Stock".
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2
import com.caldatec.core.ui.theme.AppColors3
import com.caldatec.core.ui.theme.AppDimens

internal class AddToCartButtonContent(
    private val product: Product,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        flags: Int,
    ) = composed(composer) {
        // The icon has no content description, so the Text label is the only readable content in
        // this row.
        Icon(
            imageVector = m1_2.a(),
            contentDescription = null,
            modifier = Modifier.size(AppColors3.buttonIconSize),
        )
        Spacer(modifier = Modifier.width(AppDimens.spacingSmall))
        Text(
            text = if (product.inStock) "Add to Cart" else "Out of Stock",
            fontWeight = FontWeight.U,
        )
    }
}
