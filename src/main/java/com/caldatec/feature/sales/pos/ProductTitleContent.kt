/*
 * Composable lambda that passes the product's name to xd.e, along with p1_2.c and a colour from
 * ColorConverter.fromInt(0). It skips when the low bits equal 2 and the composer is skipping.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import colorsProvider.ColorConverter
import kotlin.jvm.internal.Lambda

class ProductTitleContent(
    private val product: ProductItem,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, count: Int) {
        if ((count and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            xd.e(
                product.name, androidx.compose.foundation.layout.p1_2.c, ColorConverter.fromInt(0),
                0L, 0L, null, composer, 196656, 24)
        }
    }
}
