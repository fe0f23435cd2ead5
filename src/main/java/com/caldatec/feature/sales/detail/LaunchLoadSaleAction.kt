/*
 * Starts a sale load for saleId in the view model's scope and returns without waiting for the load
 * to finish.
 */
package com.caldatec.feature.sales.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private suspend fun LaunchLoadSaleAction(viewModel: SaleDetailViewModel, saleId: String) {
    viewModel.viewModelScope.launch { SaleDetailInternal.LoadSaleCoroutine(viewModel, saleId) }
}
