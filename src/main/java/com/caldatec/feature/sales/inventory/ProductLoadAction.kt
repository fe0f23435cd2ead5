/*
 * A no-argument callback that launches loading of one product in the view model's scope, skipping
 * the launch while isLoading is already true.
 */
package com.caldatec.feature.sales.inventory

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

internal class ProductLoadAction(
  private val viewModel: ProductFormDelegate,
  private val productId: Int,
) : Lambda<Unit>(0), () -> Unit {
  public override fun invoke() {
    if (!viewModel.isLoading.value) {
      viewModel.viewModelScope.launch {
        viewModel.loadProductCoroutine(productId)
      }
    }
  }
}
