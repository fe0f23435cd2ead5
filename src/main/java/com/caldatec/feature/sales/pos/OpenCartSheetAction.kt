/*
 * Click action that sets showCartSheet to true first and then launches
 * LoadPaymentMethodsContinuation in the view model's viewModelScope. The sheet flag is set without
 * waiting for the load, and the load is tied to the view model's lifetime rather than the
 * caller's.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal class OpenCartSheetAction(
    private val viewModel: PosViewModel,
    private val showCartSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showCartSheet.value = true
        val salesViewModel = viewModel
        salesViewModel.viewModelScope.launch(block = LoadPaymentMethodsContinuation(salesViewModel, null))
    }
}
