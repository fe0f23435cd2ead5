/*
 * Loads one sale into the view model. It raises isLoading, clears errorMessage, fetches through
 * saleSource.P cast to SalesRepository, then writes either sale or errorMessage before lowering
 * isLoading.
 */
package com.caldatec.feature.sales.detail

import com.caldatec.core.common.CommonUtils
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.SalesRepository
import com.caldatec.core.network.api.SaleResponse
import kotlinx.coroutines.CoroutineScope

class LoadSaleCoroutine(
    private val viewModel: SaleDetailViewModel, private val saleId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        // Cleared first so that an error from an earlier load does not linger during or after a
        // retry.
        viewModel.errorMessage.value = null
        // A blank ID such as "  " becomes a 400 ErrorResult without any repository call, and then
        // takes the same error path.
        val r: CommonUtils<SaleResponse> = if (saleId.isBlank()) {
            ErrorResult(ApiException(400, "Invalid sale ID", null))
        } else {
            (viewModel.saleSource.P as SalesRepository).getSale(saleId)
        }
        // A result that is neither Success nor ErrorResult leaves both sale and errorMessage
        // untouched.
        if (r is Success<SaleResponse>) viewModel.sale.value = r.data
        else if (r is ErrorResult) viewModel.errorMessage.value = r.exception.message ?: "Failed to load sale"
        viewModel.isLoading.value = false
    }
}
