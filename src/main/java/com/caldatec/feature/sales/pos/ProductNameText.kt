/*
 * Passes a product's category, upper-cased, to fg.b as text, styled with AppDimens padding,
 * AppColors.productName, FontWeight.U and Typography.label, unless the flag test routes to P().
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.font.FontWeight
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import java.util.Locale

internal class ProductNameText(private val product: Product) :
    Function2<Composer, Int, Unit> {
    override fun invoke(
        it: Composer,
        int: Int
    ) {
        // With the 0xb mask, int = 2 or 6 both give 2 and defer to D(), while int = 1 gives 1 and
        // goes straight to fg.b.
        if (int and 0xb == 2 && (it as ComposerImpl).D()) {
            it.P()
        } else {
            // The text comes from product.category, and Locale.ROOT keeps the upper-casing the
            // same in every device language, so "drinks" always becomes "DRINKS".
            fg.b(
                product.category.uppercase(Locale.ROOT),
                b_2.p(
                    androidx.compose.ui.o_2.c,
                    AppDimens.horizontalPadding,
                    AppDimens.verticalPadding
                ),
                AppColors.productName,
                0L,
                null,
                FontWeight.U,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                Typography.label,
                it,
                196608,
                0,
                65496
            )
        }
    }
}
