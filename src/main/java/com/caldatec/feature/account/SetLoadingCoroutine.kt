/*
 * Suspend handler that ignores its string input and reloads customers with the flag set to true,
 * raising isLoading before the call and lowering it after.
 */
package com.caldatec.feature.account

class SetLoadingCoroutine(private val viewModel: CustomerListViewModel) : suspend (String) -> Unit {
    override suspend fun invoke(input: String) {
        viewModel.isLoading.value = true
        viewModel.loadCustomers(true)
        viewModel.isLoading.value = false
    }
}
