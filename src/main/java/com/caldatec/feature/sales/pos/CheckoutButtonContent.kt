/*
 * Fills a row slot of the checkout button with three calls in order: fg.b draws the fixed
 * "Checkout" text in a colour that depends on hasItems, b_2.d adds a modifier sized by
 * AppDimens.verticalSpacing, and d5.a adds u_2.b() padded by AppColors3.checkIconPadding. None of
 * the three calls runs when the flag test routes to composer.P().
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.font.FontWeight
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors3
import com.caldatec.core.ui.theme.AppDimens

internal class CheckoutButtonContent(private val hasItems: Boolean) :
    Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(
        it: RowScope,
        composer: Composer?,
        int: Int
    ) {
        // 0x51 covers the bits 0x40, 0x10 and 0x01: int = 0x10 defers to D(), but 0x50 or 0x11
        // mask to something else and always run the three calls.
        if (int and 0x51 == 0x10 && (composer as ComposerImpl).D()) {
            composer.P()
        } else {
            // hasItems chooses between AppColors.checkoutEnabled and AppColors.checkoutDisabled,
            // and the text stays "Checkout" either way.
            fg.b(
                "Checkout",
                null,
                if (hasItems) AppColors.checkoutEnabled else AppColors.checkoutDisabled,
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
                null,
                composer,
                196614,
                0,
                131034
            )
            b_2.d(
                composer,
                p1_2.p(
                    androidx.compose.ui.o_2.c,
                    AppDimens.verticalSpacing
                )
            )
            // The second argument is null here, where CartBadgeContent2 passes its text.
            d5.a(
                com.google.android.gms.internal.mlkit_common.u_2.b(),
                null,
                p1_2.m(
                    androidx.compose.ui.o_2.c,
                    AppColors3.checkIconPadding
                ),
                0L,
                composer,
                48,
                8
            )
        }
    }
}
