/*
 * Relaunches the sale load for saleId in the view model's scope. The retry button in
 * SaleDetailBody's error panel calls it from its click handler.
 */
package com.caldatec.feature.sales.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun RetryLoadSaleAction(viewModel: SaleDetailViewModel, saleId: String) {
    viewModel.viewModelScope.launch { SaleDetailInternal.LoadSaleCoroutine(viewModel, saleId) }
}
