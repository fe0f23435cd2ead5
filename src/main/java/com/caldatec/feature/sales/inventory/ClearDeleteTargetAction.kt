/*
 * A no-argument callback that clears the product held as the delete target by setting its shared
 * Compose state to null.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState
import com.caldatec.core.data.repository.ProductWithStock
import kotlin.jvm.internal.Lambda

internal class ClearDeleteTargetAction(
  private val productToDeleteDelegate: MutableState<ProductWithStock?>,
) : Lambda<Unit>(0), () -> Unit {
  public override fun invoke() {
    productToDeleteDelegate.value = null
  }
}
