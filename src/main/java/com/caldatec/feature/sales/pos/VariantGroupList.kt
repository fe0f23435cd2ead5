/*
 * Passes one product group's variants to o_2.a along with a modifier from p1_2.e with 1.0f, an i_2
 * value built from AppDimens.horizontalPadding, and a VariantListBuilder. The builder holds the
 * group, the selection callback and the currency symbol, so every row it builds uses the same
 * callback and symbol.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.foundation.lazy.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.caldatec.core.ui.theme.AppDimens

internal class VariantGroupList(
    private val group: ProductGroup,
    private val onVariantSelected: (ProductItem) -> Unit,
    private val currencySymbol: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        it: Composer,
        int: Int
    ) {
        // With the 0xb mask, int = 10 gives 10 and calls o_2.a, and only a result of exactly 2
        // consults D().
        if (int and 0xb == 2 && (it as ComposerImpl).D()) {
            it.P()
        } else {
            o_2.a(
                p1_2.e(
                    androidx.compose.ui.o_2.c,
                    1.0f
                ),
                null,
                null,
                false,
                i_2(AppDimens.horizontalPadding),
                null,
                null,
                false,
                VariantListBuilder(group, onVariantSelected, currencySymbol),
                it,
                6,
                238
            )
        }
    }
}
