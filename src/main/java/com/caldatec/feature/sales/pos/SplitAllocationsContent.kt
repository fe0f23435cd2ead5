/*
 * Shows one decimal amount field per split allocation, each with its own validation, plus "fill
 * remaining" and "clear" buttons. The caller owns the allocations: edits, clears and fills only go
 * out through the two callbacks, and nothing is changed here. Clearing reuses the amount-change
 * callback with an empty string. Validation never blocks typing; it only marks the field and shows
 * supporting text. The remaining amount is passed in, not worked out here, and it alone decides
 * whether every fill button in the list is enabled.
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
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

@Composable
private fun SplitAllocationsContent(
    splitPaymentAllocations: List<SplitPaymentAllocation>,
    onSplitAllocationAmountChange: (SplitPaymentAllocation, String) -> Unit,
    currencySymbol: String,
    onSplitFillRemaining: (SplitPaymentAllocation) -> Unit,
    remainingBd: java.math.BigDecimal
) {
    Column(modifier = Modifier.padding(AppDimens.spacingLarge)) {
        Text(text = "Split allocations", style = Typography.labelSmall, fontWeight = FontWeight.Normal, color = AppColors.textPrimary)
        Spacer(modifier = Modifier.height(AppDimens.spacingSmall))
        splitPaymentAllocations.forEach { allocation ->
            val amountText = allocation.amount
            val amountBd = amountText.toBigDecimalOrNull()
            // Blank text is not an error. For example, "" is fine, "abc" is a parse error, and
            // "-5" parses but is negative.
            val hasParseError = amountText.isNotBlank() && amountBd == null
            // Zero counts as valid; only negatives or unparseable text mark the field.
            // AmountErrorText gets the parse flag so it can tell the two cases apart.
            val isInvalid = hasParseError || (amountBd != null && amountBd < java.math.BigDecimal.ZERO)
            OutlinedTextField(
                value = amountText, onValueChange = { onSplitAllocationAmountChange(allocation, it) },
                label = { AmountLabelContent(allocation) }, singleLine = true, isError = isInvalid,
                supportingText = if (isInvalid) { { AmountErrorText(hasParseError) } } else null,
                leadingIcon = { CurrencySymbolText3(currencySymbol) },
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // The > check uses compareTo, so a remaining amount of 0.00 counts as zero and
                // disables the button.
                TextButton(onClick = { onSplitFillRemaining(allocation) }, enabled = remainingBd > java.math.BigDecimal.ZERO, content = androidx.compose.material3.uncheckedCast<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(PosDialogComposables.fillRemainingButtonContent))
                // The empty string sent here passes validation, so a cleared field shows no error.
                TextButton(onClick = { onSplitAllocationAmountChange(allocation, "") }, content = androidx.compose.material3.uncheckedCast<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(PosDialogComposables.clearButtonContent))
            }
            Spacer(modifier = Modifier.height(AppDimens.spacingMedium))
        }
    }
}
