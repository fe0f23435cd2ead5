/*
 * Returns the ColumnScope content lambda for the payment sheet. It reads the current selection,
 * customer search, P2P fields, error and receipt toggles from the caller's MutableStates and hands
 * them, with a set of callbacks, to cg.c. Every callback writes back into those same states, so
 * the sheet's state lives with the caller. Callbacks that set a single state are stored through
 * the composer, while the selection, split and charge callbacks are rebuilt on each run. Each
 * selection or split change clears paymentUiError.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.cg

/* Content of the payment bottom sheet; state-only callbacks are remembered across recompositions. */
fun paymentSheetContent(
    viewModel: SalesViewModel,
    customerCreditLimit: String,
    customerCreditBalance: String,
    isCreditEnabled: Boolean,
    selectedPaymentMethod: MutableState<String>,
    selectedPaymentMethods: MutableState<List<PaymentMethodSplit>>,
    isSplitPaymentEnabled: MutableState<Boolean>,
    paymentUiError: MutableState<String?>,
    customerSearch: MutableState<String>,
    showCartSheet: MutableState<Boolean>,
    p2pReference: MutableState<String>,
    p2pProofNotes: MutableState<String>,
    autoPrintReceipt: MutableState<Boolean>,
    autoShowReceiptPopup: MutableState<Boolean>,
): (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit = { _, composer, changed ->
    if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
        composer.P()
    } else {
        // Reading .value here subscribes this content to those states. The callbacks read .value
        // again when invoked, so they act on the latest state rather than on these snapshots.
        val selectedMethod = selectedPaymentMethod.value
        val splitPayments = selectedPaymentMethods.value
        // In split mode the method is toggled: a present method is removed and an absent one is
        // appended at 0.0. Example: from [cash 20.0], picking card gives [cash 20.0, card 0.0],
        // and then picking cash gives [card 0.0]. Outside split mode the pick replaces the single
        // method.
        val onMethodSelected = { methodId: String ->
            if (isSplitPaymentEnabled.value) {
                val existing = selectedPaymentMethods.value.indexOfFirst { it.methodId == methodId }
                selectedPaymentMethods.value = if (existing >= 0) {
                    // Through these callbacks a methodId is appended only when absent, so removing
                    // the one index found drops that method completely.
                    selectedPaymentMethods.value.filterIndexed { index, _ -> index != existing }
                } else {
                    selectedPaymentMethods.value + PaymentMethodSplit(methodId, 0.0)
                }
            } else {
                selectedPaymentMethod.value = methodId
            }
            paymentUiError.value = null
        }
        // Only the entry whose methodId matches gets the new amount. Example: [cash 0.0, card 0.0]
        // with ("card", 15.0) gives [cash 0.0, card 15.0]. An unknown methodId changes no entry.
        val onSplitAmountChange = { methodId: String, amount: Double ->
            selectedPaymentMethods.value = selectedPaymentMethods.value.map {
                if (it.methodId == methodId) PaymentMethodSplit(methodId, amount) else it
            }
            paymentUiError.value = null
        }
        val isSplitPayment = isSplitPaymentEnabled.value
        // Turning split on seeds the list with the current single method at 0.0. Turning it off
        // keeps the first split's method, or "cash" when the list is empty, and must read it
        // before the list is cleared. Example: [card 10.0, cash 5.0] turned off gives card.
        val onSplitPaymentChange = { enabled: Boolean ->
            isSplitPaymentEnabled.value = enabled
            if (enabled) {
                selectedPaymentMethods.value = listOf(PaymentMethodSplit(selectedPaymentMethod.value, 0.0))
            } else {
                selectedPaymentMethod.value = selectedPaymentMethods.value.firstOrNull()?.methodId ?: "cash"
                selectedPaymentMethods.value = emptyList()
            }
            paymentUiError.value = null
        }
        val customerSearchText = customerSearch.value
        val currentComposer = composer as androidx.compose.runtime.Composer
        currentComposer.V(449181541)
        // Each stored callback follows the same steps: the slot from L() is compared with l_2.a,
        // and only on a match is a new lambda created and passed to h0; otherwise the stored
        // lambda is reused.
        var onCustomerSearchChange: Any? = currentComposer.L()
        val emptyValue = androidx.compose.runtime.l_2.a
        if (onCustomerSearchChange == emptyValue) {
            onCustomerSearchChange = { text: String -> customerSearch.value = text }
            currentComposer.h0(onCustomerSearchChange)
        }
        currentComposer.r(false)
        currentComposer.V(449183175)
        var onDismiss: Any? = currentComposer.L()
        if (onDismiss == emptyValue) {
            onDismiss = { showCartSheet.value = false }
            currentComposer.h0(onDismiss)
        }
        currentComposer.r(false)
        // The branch is chosen at click time. Split mode always checks out the list, even when the
        // single method is "p2p". Otherwise "p2p" goes to checkoutP2p with the current reference
        // and notes, and any other method goes to checkout with its id.
        val onCharge = {
            when {
                isSplitPaymentEnabled.value -> viewModel.checkout(selectedPaymentMethods.value)
                selectedPaymentMethod.value == "p2p" -> viewModel.checkoutP2p(
                    reference = p2pReference.value,
                    proofNotes = p2pProofNotes.value,
                )
                else -> viewModel.checkout(selectedPaymentMethod.value)
            }
        }
        val error = paymentUiError.value
        currentComposer.V(449238981)
        var onErrorDismiss: Any? = currentComposer.L()
        if (onErrorDismiss == emptyValue) {
            // The argument is ignored, and the callback clears the error.
            onErrorDismiss = { _: String? -> paymentUiError.value = null }
            currentComposer.h0(onErrorDismiss)
        }
        currentComposer.r(false)
        val reference = p2pReference.value
        currentComposer.V(449243395)
        var onP2pReferenceChange: Any? = currentComposer.L()
        if (onP2pReferenceChange == emptyValue) {
            onP2pReferenceChange = { text: String -> p2pReference.value = text }
            currentComposer.h0(onP2pReferenceChange)
        }
        currentComposer.r(false)
        val proofNotes = p2pProofNotes.value
        currentComposer.V(449246916)
        var onP2pProofNotesChange: Any? = currentComposer.L()
        if (onP2pProofNotesChange == emptyValue) {
            onP2pProofNotesChange = { text: String -> p2pProofNotes.value = text }
            currentComposer.h0(onP2pProofNotesChange)
        }
        currentComposer.r(false)
        val autoPrintOnCharge = autoPrintReceipt.value
        currentComposer.V(449257127)
        var onAutoPrintOnChargeChange: Any? = currentComposer.L()
        if (onAutoPrintOnChargeChange == emptyValue) {
            onAutoPrintOnChargeChange = { enabled: Boolean -> autoPrintReceipt.value = enabled }
            currentComposer.h0(onAutoPrintOnChargeChange)
        }
        currentComposer.r(false)
        val autoOpenReceiptPopup = autoShowReceiptPopup.value
        currentComposer.V(449261451)
        var onAutoOpenReceiptPopupChange: Any? = currentComposer.L()
        if (onAutoOpenReceiptPopupChange == emptyValue) {
            onAutoOpenReceiptPopupChange = { enabled: Boolean -> autoShowReceiptPopup.value = enabled }
            currentComposer.h0(onAutoOpenReceiptPopupChange)
        }
        currentComposer.r(false)
        // The casts restore the function types of the slot values, each of which is only ever
        // filled above with a lambda of that type.
        @Suppress("UNCHECKED_CAST")
        cg.c(
            viewModel,
            selectedMethod,
            splitPayments,
            onMethodSelected,
            onSplitAmountChange,
            isSplitPayment,
            onSplitPaymentChange,
            customerSearchText,
            onCustomerSearchChange as (String) -> Unit,
            onDismiss as () -> Unit,
            onCharge,
            error,
            onErrorDismiss as (String?) -> Unit,
            reference,
            onP2pReferenceChange as (String) -> Unit,
            proofNotes,
            onP2pProofNotesChange as (String) -> Unit,
            customerCreditLimit,
            customerCreditBalance,
            isCreditEnabled,
            autoPrintOnCharge,
            onAutoPrintOnChargeChange as (Boolean) -> Unit,
            autoOpenReceiptPopup,
            onAutoOpenReceiptPopupChange as (Boolean) -> Unit,
            currentComposer,
            905970184,
            1597824,
            3120,
            0,
        )
    }
}
