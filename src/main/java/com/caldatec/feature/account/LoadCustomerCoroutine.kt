/*
 * Suspending block that fetches one customer by id and stores the outcome in the view model. It
 * first raises showDeleteConfirm and clears deleteError. A Success result puts its value, cast to
 * CustomerResponse, into pendingAction. An ErrorResult puts ud.b(result) into deleteError.
 * Finally, showDeleteConfirm is lowered.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.CustomerResponse
import kotlinx.coroutines.CoroutineScope

internal class LoadCustomerCoroutine(private val viewModel: CustomerListViewModel, private val customerId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.showDeleteConfirm.value = true
        this.viewModel.deleteError.value = null
        // The call suspends here. The flags set above stay in place until it returns.
        val result = this.viewModel.customerRepository.getCustomer(this.customerId)
        when (result) {
            is Success -> this.viewModel.pendingAction.value = result.value as CustomerResponse
            is ErrorResult -> this.viewModel.deleteError.value = com.google.android.gms.internal.mlkit_vision_barcode.ud.b(result)
            else -> {}
        }
        this.viewModel.showDeleteConfirm.value = false
    }
}
