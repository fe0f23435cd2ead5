/*
 * Shows at most one validation message for an entered price, picked from three flags in a fixed
 * priority: invalid number first, then non-positive, then below floor. Each branch, including the
 * empty else branch, calls V with its own distinct key before its content and r(false) after it.
 * Every path therefore keeps the same call pairing. The floor message is the only one that embeds
 * caller values.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import java.math.BigDecimal

internal class PriceErrorMessage(
    private val isInvalidNumber: Boolean,
    private val isNonPositive: Boolean,
    private val isBelowFloor: Boolean,
    private val currencySymbol: String,
    private val floorPrice: BigDecimal?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(rawComposer: Composer, changed: Int) {
        val composer = rawComposer
        if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).D()) {
            // Order matters: if several flags are true, only the first is reported. For example,
            // isInvalidNumber and isBelowFloor both true shows only "Enter a valid price".
            when {
                isInvalidNumber -> {
                    (composer as androidx.compose.runtime.Composer).V(1621486538)
                    fg.b("Enter a valid price", null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                    composer.r(false)
                }
                isNonPositive -> {
                    (composer as androidx.compose.runtime.Composer).V(1621489811)
                    fg.b("Price must be greater than 0", null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                    composer.r(false)
                }
                isBelowFloor -> {
                    (composer as androidx.compose.runtime.Composer).V(1621493460)
                    // floorPrice is concatenated as is. A null floor prints as null, and a symbol
                    // of KES with a floor of 150.00 gives "Price cannot go below floor price (KES
                    // 150.00)".
                    fg.b(
                        "Price cannot go below floor price (" + currencySymbol + " " + floorPrice + ")",
                        null,
                        AppColors.error,
                        0L,
                        null,
                        null,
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
                        0,
                        0,
                        131066,
                    )
                    composer.r(false)
                }
                else -> {
                    (composer as androidx.compose.runtime.Composer).V(-1273098064)
                    // When no flag is set, V and r(false) still run so the pairing matches the
                    // other branches, but no message call is made.
                    composer.r(false)
                }
            }
        } else {
            (composer as androidx.compose.runtime.Composer).P()
        }
    }
}
