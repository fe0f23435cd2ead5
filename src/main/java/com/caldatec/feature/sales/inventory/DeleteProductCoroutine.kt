/*
 * Deletes a product on the IO dispatcher while the view model is flagged as saving, after clearing
 * both message fields.
 */
package com.caldatec.feature.sales.inventory

import com.google.android.gms.internal.mlkit_vision_barcode.ud
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InventoryViewModel.deleteProductCoroutine(productId: Int): Unit {
  _isSaving.value = true
  _pendingDeleteProductName.value = null
  _saveError.value = null
  val result = withContext(Dispatchers.IO) { repository.deleteProduct(productId) }
  when (result) {
    is Success<*> -> {
      // On success the confirmation text goes into _saveError and the list reloads from the start;
      // on failure the error text goes into _pendingDeleteProductName.
      _saveError.value = "Product deleted successfully"
      loadProducts(reset = true)
    }
    is ErrorResult -> {
      _pendingDeleteProductName.value = ud.b(result)
    }
    else -> {}
  }
  // Reached for every result type, so the flag is cleared unless the call throws.
  _isSaving.value = false
}
