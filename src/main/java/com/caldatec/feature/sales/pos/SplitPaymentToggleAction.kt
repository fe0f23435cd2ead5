/*
 * Toggle callback for split payment. It stores the new flag and resets the selected methods to
 * e6_2.a of the single selected method. Turning the flag off empties the view model's allocations,
 * and turning it on rebuilds them from the reset list. Any payment UI error is cleared in both
 * cases.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_common.e6_2
import kotlin.jvm.internal.Lambda

class SplitPaymentToggleAction(
    private val viewModel: PosViewModel,
    private val isSplitPaymentEnabled: MutableState<Boolean>,
    private val selectedPaymentMethod: MutableState<String>,
    private val selectedPaymentMethods: MutableState<List<String>>,
    private val paymentUiError: MutableState<String?>,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        isSplitPaymentEnabled.value = enabled
        if (!enabled) {
            selectedPaymentMethods.value = e6_2.a(selectedPaymentMethod.value)
            viewModel.allocations.value = emptyList()
        } else {
            selectedPaymentMethods.value = e6_2.a(selectedPaymentMethod.value)
            // Reads selectedPaymentMethods after the write above, so allocations are rebuilt from
            // the freshly reset list rather than from an earlier multi-method selection.
            viewModel.rebuildAllocations(selectedPaymentMethods.value)
        }
        paymentUiError.value = null
    }
}
