/*
 * Launches SelectMethodCoroutine for the chosen method in the view model's own scope, then clears
 * the pending method right away; launch does not wait for the selection to finish.
 */
package com.caldatec.feature.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SelectPaymentMethodCoroutine(private val viewModel: AccountSecurityViewModel, private val method: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        this.viewModel.viewModelScope.launch(block = SelectMethodCoroutine(this.viewModel, this.method))
        this.viewModel.consumePendingMethod()
    }
}
