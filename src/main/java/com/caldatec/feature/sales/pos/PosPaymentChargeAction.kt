/*
 * Checks a sale before submitting it, using one of two paths. The split path runs only when split
 * payment is enabled and at least one method is selected; otherwise the single selected method is
 * used. Both paths end by launching viewModel.submitSale in the view model's scope with a
 * reference and optional notes. A failed check returns without submitting. Allocation and cash
 * problems go to paymentUiError, and a split total mismatch goes through
 * viewModel.setErrorMessage.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.launch

/** Handles the "Charge" button: split vs single payment + P2P notes. */
internal class PosPaymentChargeAction(
    private val viewModel: PosViewModel,
    private val isSplitPaymentEnabled: MutableState<Boolean>,
    private val selectedPaymentMethods: MutableState<List<String>>,
    private val paymentUiError: MutableState<String?>,
    private val selectedPaymentMethod: MutableState<String>,
    private val p2pReference: MutableState<String>,
    private val p2pProofNotes: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (isSplitPaymentEnabled.value && selectedPaymentMethods.value.isNotEmpty()) {
            val allocations = viewModel.getAllocations()
            // Charging stops if nothing is allocated or the view model reports the sale as not
            // fully paid.
            if (allocations.isEmpty() || !viewModel.isFullyPaid()) {
                paymentUiError.value =
                    "Allocate the full amount across the selected payment methods before charging"
                return
            }
            if (allocations.isNotEmpty()) {
                // Both sums are rounded to 2 decimals HALF_UP because BigDecimal equality also
                // compares scale. Without that, 10.0 and 10.00 would count as a mismatch.
                val totalAmount =
                    viewModel.cart
                        .fold(BigDecimal.valueOf(0)) { acc: BigDecimal, cartItem: CartItem ->
                            acc.add(cartItem.total)
                        }.setScale(2, RoundingMode.HALF_UP)
                // Allocation amounts are strings, and null or unparsable ones count as zero, so
                // "10.00" and "abc" add up to 10.00.
                val allocatedTotal =
                    allocations.fold(BigDecimal.valueOf(0)) {
                            acc: BigDecimal,
                            alloc: SplitPaymentAllocation,
                        ->
                        acc.add(alloc.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                    }.setScale(2, RoundingMode.HALF_UP)
                if (allocatedTotal != totalAmount) {
                    viewModel.setErrorMessage("Split payment allocations must equal the total")
                    return
                }
                // The first allocation's method becomes the reference. The notes list every
                // allocation, for example "Split payment: CASH 10.00 | CARD 5.00".
                val ref = allocations.first().method
                val notes =
                    "Split payment: ${allocations.joinToString(" | ") {
                        "${it.method} ${it.amount}"
                    }}"
                viewModel.viewModelScope.launch {
                    viewModel.submitSale(ref, notes)
                }
            } else {
                viewModel.setErrorMessage("At least one payment method must be selected")
            }
        } else {
            // For cash in any letter case, a non-null paymentMethodDraft is shown as the error and
            // blocks the charge.
            if (selectedPaymentMethod.value.uppercase(Locale.ROOT) == "CASH" &&
                viewModel.paymentMethodDraft.value != null
            ) {
                paymentUiError.value = viewModel.paymentMethodDraft.value
                return
            }
            // Notes are built only for P2P, BANK_TRANSFER or BANK, in any letter case. Reference
            // "A1" with proof "paid" gives "Ref: A1 | paid", proof alone gives "paid", and both
            // blank give null.
            val notesValue =
                if (selectedPaymentMethod.value.uppercase(Locale.ROOT) in
                    listOf("P2P", "BANK_TRANSFER", "BANK")
                ) {
                    buildString {
                        if (p2pReference.value.isNotBlank()) append("Ref: ${p2pReference.value}")
                        if (p2pProofNotes.value.isNotBlank()) {
                            if (isNotEmpty()) append(" | ")
                            append(p2pProofNotes.value)
                        }
                    }.takeIf { it.isNotBlank() }
                } else {
                    null
                }
            // Here the selected method itself goes where the split path passes the first
            // allocation's method.
            viewModel.viewModelScope.launch {
                viewModel.submitSale(selectedPaymentMethod.value, notesValue)
            }
        }
    }
}
