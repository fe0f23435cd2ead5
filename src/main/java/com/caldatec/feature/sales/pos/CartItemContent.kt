/*
 * Composable lambda that passes the cart item's product image URL and name to ae.c. It also passes
 * a placeholder built from CartItemImagePlaceholder(item) and a corner value converted from
 * AppColors2.cornerMedium by ColorConverter.fromFloat.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.google.android.gms.internal.mlkit_vision_barcode.ae
import colorsProvider.ColorConverter
import com.caldatec.core.ui.theme.AppColors2
import kotlin.jvm.internal.Lambda

class CartItemContent(
    private val item: CartItem,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, count: Int) {
        if ((count and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // product is read once, so the URL and the name always come from the same product
            // object.
            val product = item.product
            ae.c(
                product.imageUrl, product.name, androidx.compose.foundation.layout.p1_2.c, null,
                androidx.compose.runtime.internal.i_2.b(composer, 241642354, CartItemImagePlaceholder(item)), null,
                ColorConverter.fromFloat(AppColors2.cornerMedium), composer, 24960, 40)
        }
    }
}
