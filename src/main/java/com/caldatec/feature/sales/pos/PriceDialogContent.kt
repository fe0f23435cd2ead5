/*
 * Composable body of the price-edit dialog: it casts its first argument to the Composer and calls
 * y_2.b with the dialog corner radius, the medium spacing run through y_2.v, and a keyed
 * composable lambda wrapping PriceEditorCardContent. All fourteen constructor values pass
 * unchanged to that card content.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.caldatec.core.ui.theme.AppColors2
import com.caldatec.core.ui.theme.Spacing
import java.math.BigDecimal

/**
 * Holds only precomputed values; validation flags, the parsed price and savings are worked out by
 * whoever builds it, so this class does no arithmetic.
 */
class PriceDialogContent(
    private val item: CartItem,
    private val hasFloorPrice: Boolean,
    private val hasError: Boolean,
    private val parsedPrice: BigDecimal?,
    private val savings: BigDecimal,
    private val currencySymbol: String,
    private val floorPrice: BigDecimal?,
    private val originalPrice: BigDecimal,
    private val priceInput: MutableState<String>,
    private val isInvalidNumber: Boolean,
    private val isNonPositive: Boolean,
    private val isBelowFloor: Boolean,
    private val onDismiss: () -> Unit,
    private val onPriceSet: (BigDecimal) -> Unit
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        androidx.compose.material3.y_2.b(
            null, r0.e_2.a(AppColors2.dialogCornerRadius), null,
            androidx.compose.material3.y_2.v(Spacing.spacingMedium, composer, 62),
            null,
            androidx.compose.runtime.internal.i_2.b(composer, 1022753526, PriceEditorCardContent(item, hasFloorPrice, hasError, parsedPrice, savings, currencySymbol, floorPrice, originalPrice, priceInput, isInvalidNumber, isNonPositive, isBelowFloor, onDismiss, onPriceSet)),
            composer, 196608, 21
        )
    }
}
