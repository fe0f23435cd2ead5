/*
 * Starts loading one customer: each call hands a new LoadCustomerCoroutine for customerId to
 * a0_2.r in viewModelScope, a scope tied to the ViewModel's lifetime.
 */
package com.caldatec.feature.account

import androidx.lifecycle.viewModelScope

class LoadCustomerAction(
    private val viewModel: CustomerListViewModel,
    private val customerId: String
) : Function0<Unit> {
    override fun invoke() {
        kotlinx.coroutines.a0_2.r(
            viewModel.viewModelScope,
            null, null,
            LoadCustomerCoroutine(viewModel, customerId, null),
            3
        )
    }
}
