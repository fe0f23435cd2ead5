/*
 * Loads product categories on the IO dispatcher with _isLoadingMore raised, after clearing any old
 * error. Success replaces the categories list; failure stores the error text.
 */
package com.caldatec.feature.sales.inventory

import com.google.android.gms.internal.mlkit_vision_barcode.ud
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.ProductCategoryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InventoryViewModel.loadInventoryCoroutine(): Unit {
  _isLoadingMore.value = true
  _errorMessage.value = null
  when (val result = withContext(Dispatchers.IO) { repository.getCategories() }) {
    is Success<*> -> {
      // Elements are not checked by this cast, so a wrong element type would fail only when an
      // item is read.
      @Suppress("UNCHECKED_CAST")
      categories.value = result.data as List<ProductCategoryResponse>
    }
    is ErrorResult -> {
      _errorMessage.value = ud.b(result)
    }
    else -> {}
  }
  // Reached for every result type, so the flag is cleared unless the call throws.
  _isLoadingMore.value = false
}
