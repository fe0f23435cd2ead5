/*
 * Builds the body of a cash-payment card: a heading, the order total, a filtered amount field and
 * a Cancel/Checkout button row. The caller owns both MutableState objects, the typed text and a
 * visibility flag, and both buttons clear that flag. The amount reaches the caller only through
 * onCashReceivedChange, on Checkout and only when the text parses as a Double.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.y
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

@Composable
/**
 * Renders the cash entry card content.
 */
internal fun cashReceivedCardContent(
    currencySymbol: String,
    totalAmount: String,
    cashInputState: MutableState<String>,
    onCashReceivedChange: (Double) -> Unit,
    showCashDialogState: MutableState<Boolean>,
) {
    // Delegating to the caller's state objects means writes here update the caller's state
    // directly, and the typed text is kept across recompositions.
    var cashInput by cashInputState
    var showCashDialog by showCashDialogState
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(AppDimens.xLargePadding)) {
        Text(
            text = "Cash received",
            style = Typography.bodyLarge,
            fontWeight = FontWeight.V,
        )
        Spacer(modifier = Modifier.height(AppDimens.xSmallPadding))
        // The total arrives as a preformatted string and is shown as given, with no parsing or
        // rounding here.
        Text(
            text = "Total: $currencySymbol $totalAmount",
            style = Typography.bodyMedium,
            color = AppColors.textSecondary,
        )
        Spacer(modifier = Modifier.height(AppDimens.mediumPadding))
        xd.a(
            value = cashInput,
            onValueChange = {
                if (it.all { char -> char.isDigit() || char == '.' } && it.count { c -> c == '.' } <= 1) {
                    // Only text made of digits with at most one dot is accepted, so "12.50"
                    // replaces the field value while "12.5.0" or "1,5" is dropped and the old text
                    // stays. An empty string passes too, since all() is true on no characters,
                    // which lets the field be cleared.
                    cashInput = it
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Amount") },
            prefix = {
                Text(
                    text = currencySymbol,
                    style = Typography.bodyLarge,
                    fontWeight = FontWeight.V,
                )
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
            ),
        )
        Spacer(modifier = Modifier.height(AppDimens.largePadding))
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.smallPadding),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Cancel only clears the flag; the typed text stays in cashInputState for the next
            // time the card is shown.
            y.k(
                onClick = { showCashDialog = false },
                modifier = Modifier.weight(1f),
            ) {
                Text(text = "Cancel")
            }
            y.a(
                onClick = {
                    cashInput.toDoubleOrNull()?.let { amount ->
                        onCashReceivedChange(amount)
                    }
                    showCashDialog = false
                },
                modifier = Modifier.weight(1f),
                enabled = cashInput.isNotBlank(),
            ) {
                Text(
                    text = "Checkout",
                    fontWeight = FontWeight.V,
                )
            }
        }
    }
}
