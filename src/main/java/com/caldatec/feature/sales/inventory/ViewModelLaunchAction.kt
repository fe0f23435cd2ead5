/*
 * Starts a new LoadItemCoroutine in the view model's viewModelScope on every call. Each call
 * launches its own coroutine, and all of them are cancelled with that scope when the view model is
 * cleared.
 */
package com.caldatec.feature.sales.inventory

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelLaunchAction(
    private val viewModel: ProductFormViewModel
) : () -> Unit {

    override fun invoke() {
        val scope = viewModel.viewModelScope
        val coroutine = LoadItemCoroutine(viewModel)
        scope.launch(block = coroutine)
    }
}
