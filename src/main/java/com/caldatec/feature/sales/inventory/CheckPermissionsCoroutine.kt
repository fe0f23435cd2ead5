/*
 * Decides which publishing mode the product editor offers. It checks connectivity, fetches
 * permissions with retries, and maps the permission set plus owner status to a PublishMode stored
 * in the view model state. When the device is offline, it clears the mode and shows a retry
 * message. When the fetch fails, it falls back to permissions the repository still returns. Only
 * when there are none does it clear the mode and show an error message.
 */
package com.caldatec.feature.sales.inventory

import com.google.android.gms.internal.mlkit_vision_barcode.ud
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

internal suspend fun ProductEditViewModel.checkPermissionsCoroutine(): Unit {
  if (!networkStatus.isConnected()) {
    setState(currentState().copy(
      addProductMode = null,
      networkError = "No internet connection. Turn on Wi‑Fi or mobile data, then tap Retry.",
    ))
    return
  }
  // Only Success and ErrorResult are handled below; any other result type leaves the state
  // unchanged.
  val perms = fetchWithRetry(3, 600L, 4000L)
  if (perms is Success<*>) {
    // A null permission set counts as empty, so a non-owner then gets NOT_PERMITTED. Either
    // spelling of a permission counts, and create wins over submit when both are present. For
    // example, {"inventory:product_submit"} without ownership gives SUBMIT_FOR_REVIEW.
    val allowed = inventoryRepository.permissions() ?: emptySet()
    val isOwnerResult = inventoryRepository.isOwner()
    // Owners and create permissions publish directly; submit permissions go to review.
    setState(currentState().copy(
      addProductMode = if (isOwnerResult || ("inventory:product_create" in allowed ||
          "inventory.add_product" in allowed)) PublishMode.DIRECT_PUBLISH else if (!("inventory:product_submit" in allowed || "inventory.add_productsubmission" in allowed)) PublishMode.NOT_PERMITTED else PublishMode.SUBMIT_FOR_REVIEW,
      networkError = null,
    ))
  } else {
    if (perms is ErrorResult) {
      val cached = inventoryRepository.permissions()
      if (cached != null) {
        val isOwnerResult = inventoryRepository.isOwner()
        // Unlike the success path, this copy leaves networkError as it was.
        setState(currentState().copy(
          addProductMode = if (isOwnerResult || ("inventory:product_create" in cached ||
              "inventory.add_product" in cached)) PublishMode.DIRECT_PUBLISH else if (!("inventory:product_submit" in
              cached || "inventory.add_productsubmission" in cached)) PublishMode.NOT_PERMITTED else PublishMode.SUBMIT_FOR_REVIEW,
        ))
      } else {
        // Connectivity is checked again because it may have changed during the retries. Only while
        // connected is the error text itself used.
        val msg = when {
          !networkStatus.isConnected() -> "No internet connection. Turn on Wi‑Fi or mobile data, then tap Retry."
          else -> ud.b(perms).let { raw ->
            when {
              // Known texts are matched without regard to case and replaced by fuller messages.
              // Any other text is kept with a retry hint appended, so "Timeout" becomes "Timeout
              // Tap Retry to try again."
              raw.equals("Session expired", ignoreCase = true) -> "Session expired. Please log in again."
              raw.equals("Server error", ignoreCase = true) -> "We couldn't verify permissions due to a server issue. Please try again."
              raw.equals("Network error", ignoreCase = true) -> "We couldn't reach the server to verify permissions. Please check your connection and tap Retry."
              else -> raw + " Tap Retry to try again."
            }
          }
        }
        // As in the offline case, the mode is cleared together with setting the message.
        setState(currentState().copy(addProductMode = null, networkError = msg))
      }
    }
  }
}
