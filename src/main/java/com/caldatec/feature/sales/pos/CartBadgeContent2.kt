/*
 * Builds the cart badge's box content by passing d5.a the icon from qc.a(), a text chosen from
 * hasItems and itemCount, a modifier padded by AppColors3.iconPadding, and
 * AppColors.textSecondary.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.google.android.gms.internal.mlkit_vision_barcode.qc
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors3

internal class CartBadgeContent2(
    private val itemCount: Int,
    private val hasItems: Boolean
) : Function3<BoxScope, Composer?, Int, Unit> {
    override fun invoke(
        it: BoxScope,
        composer: Composer?,
        int: Int
    ) {
        // Masking with 0x51 keeps three bits, and only a result of exactly 0x10 consults D(): int
        // = 0x10 checks D(), while int = 0x11 masks to 0x11 and goes straight to d5.a.
        if (int and 0x51 == 0x10 && (composer as ComposerImpl).D()) {
            composer.P()
        } else {
            // Only hasItems picks the text: true with itemCount 3 gives "Cart with 3 items", and
            // false gives "Empty cart" even when itemCount is nonzero.
            d5.a(
                qc.a(),
                if (hasItems) "Cart with $itemCount items" else "Empty cart",
                p1_2.m(androidx.compose.ui.o_2.c, AppColors3.iconPadding),
                AppColors.textSecondary,
                composer,
                0,
                0
            )
        }
    }
}
