/*
 * Holds every value and callback of the payment screen. When invoked with a Composer and an Int,
 * it forwards all of them unchanged to cg.i, together with four derived change masks and two
 * default masks. The instance is immutable and each field is read once per invoke, so new state
 * such as a different selectedMethod or cashReceived reaches cg.i only through a new instance.
 */
package com.caldatec.feature.sales.pos

import com.google.android.gms.internal.mlkit_vision_barcode.cg
import com.caldatec.core.network.api.PaymentMethodResponse
import kotlin.jvm.internal.Lambda

/**
 * The arity 2 given to Lambda matches the two-argument invoke below.
 */
class PaymentScreenContent(
    private val selectedMethod: String,
    private val selectedMethods: List<String>,
    private val onMethodSelected: (String) -> Unit,
    private val onMethodDeselected: (String) -> Unit,
    private val isSplitPaymentEnabled: Boolean,
    private val onSplitPaymentToggle: (Boolean) -> Unit,
    private val totalAmount: String,
    private val currencySymbol: String,
    private val onCharge: () -> Unit,
    private val isLoading: Boolean,
    private val saleErrorMessage: String?,
    private val paymentUiError: String?,
    private val onPaymentUiErrorDismiss: () -> Unit,
    private val canCharge: Boolean,
    private val paymentMethods: List<PaymentMethodResponse>,
    private val onSetUpMpesa: () -> Unit,
    private val splitPaymentAllocations: List<SplitPaymentAllocation>,
    private val remainingBalance: String,
    private val isSplitPaymentComplete: Boolean,
    private val onSplitAllocationAmountChange: (String, String) -> Unit,
    private val onSplitFillRemaining: (String) -> Unit,
    private val cashReceived: String,
    private val cashChangeDue: String,
    private val cashPaymentError: String?,
    private val onCashPaidExact: () -> Unit,
    private val onCashReceivedChange: (String) -> Unit,
    private val p2pReference: String,
    private val onP2pReferenceChange: (String) -> Unit,
    private val p2pProofNotes: String,
    private val onP2pProofNotesChange: (String) -> Unit,
    private val customerCreditLimit: String?,
    private val customerCreditBalance: String?,
    private val isCreditEnabled: Boolean,
    private val autoPrintReceipt: Boolean,
    private val onAutoPrintReceiptChange: (Boolean) -> Unit,
    private val autoShowReceiptPopup: Boolean,
    private val onAutoShowReceiptPopupChange: (Boolean) -> Unit,
    private val `$changed`: Int,
    private val `$changed1`: Int,
    private val `$changed2`: Int,
    private val `$changed3`: Int,
    private val `$default`: Int,
    private val `$default1`: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // The first argument must be a Composer and the second a Number. Any other type fails with
        // ClassCastException before cg.i is reached.
        val composer = p1 as androidx.compose.runtime.Composer
        (p2 as Number).toInt()
        // Arguments follow constructor order, then the composer, then the masks. Many neighbours
        // share a type, such as the String fields and the (String) -> Unit callbacks, so swapping
        // two of them still compiles but routes values to the wrong slot. Only the first mask has
        // its lowest bit forced on before s_2.R, so 4 becomes 5 and 5 stays 5. `$default` and
        // `$default1` pass through untouched.
        cg.i(selectedMethod, selectedMethods, onMethodSelected, onMethodDeselected, isSplitPaymentEnabled, onSplitPaymentToggle, totalAmount, currencySymbol, onCharge, isLoading, saleErrorMessage, paymentUiError, onPaymentUiErrorDismiss, canCharge, paymentMethods, onSetUpMpesa, splitPaymentAllocations, remainingBalance, isSplitPaymentComplete, onSplitAllocationAmountChange, onSplitFillRemaining, cashReceived, cashChangeDue, cashPaymentError, onCashPaidExact, onCashReceivedChange, p2pReference, onP2pReferenceChange, p2pProofNotes, onP2pProofNotesChange, customerCreditLimit, customerCreditBalance, isCreditEnabled, autoPrintReceipt, onAutoPrintReceiptChange, autoShowReceiptPopup, onAutoShowReceiptPopupChange, composer, androidx.compose.runtime.s_2.R(`$changed` or 1), androidx.compose.runtime.s_2.R(`$changed1`), androidx.compose.runtime.s_2.R(`$changed2`), androidx.compose.runtime.s_2.R(`$changed3`), `$default`, `$default1`)
        return Unit
    }
}
