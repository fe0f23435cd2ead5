/*
 * Forwards every captured screen value and callback, in declaration order, to cg.c together with
 * the Composer it is invoked with. The Int passed to invoke is never used; the flag arguments come
 * only from the changed fields and default.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.cg

/**
 * cg.c is called positionally, so the field order must match its parameters; same-typed neighbours
 * such as customerCreditLimit and customerCreditBalance, or the many (String) -> Unit callbacks,
 * could be swapped without any compile error.
 */
class PosScreenLambda(
    private val viewModel: PosViewModel,
    private val selectedPaymentMethod: String?,
    private val selectedPaymentMethods: List<String>,
    private val onPaymentMethodSelected: (String) -> Unit,
    private val onPaymentMethodDeselected: (String) -> Unit,
    private val isSplitPaymentEnabled: Boolean,
    private val onSplitPaymentToggle: (Boolean) -> Unit,
    private val customerSearch: String,
    private val onCustomerSearchChange: (String) -> Unit,
    private val onClose: () -> Unit,
    private val onCharge: () -> Unit,
    private val paymentUiError: String?,
    private val onPaymentUiError: (String?) -> Unit,
    private val p2pReference: String?,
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
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        val composer = p1
        // Only changed is ORed with 1 before going through s_2.R; changed1 and changed2 go through
        // s_2.R as they are, and default is passed unchanged. Example: changed 4 becomes 5 before
        // s_2.R.
        cg.c(
            viewModel,
            selectedPaymentMethod,
            selectedPaymentMethods,
            onPaymentMethodSelected,
            onPaymentMethodDeselected,
            isSplitPaymentEnabled,
            onSplitPaymentToggle,
            customerSearch,
            onCustomerSearchChange,
            onClose,
            onCharge,
            paymentUiError,
            onPaymentUiError,
            p2pReference,
            onP2pReferenceChange,
            p2pProofNotes,
            onP2pProofNotesChange,
            customerCreditLimit,
            customerCreditBalance,
            isCreditEnabled,
            autoPrintReceipt,
            onAutoPrintReceiptChange,
            autoShowReceiptPopup,
            onAutoShowReceiptPopupChange,
            composer,
            s_2.R(changed or 1),
            s_2.R(changed1),
            s_2.R(changed2),
            default
        )
    }
}
