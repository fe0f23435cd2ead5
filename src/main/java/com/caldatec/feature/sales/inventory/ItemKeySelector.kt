package com.caldatec.feature.sales.inventory

import com.caldatec.core.data.repository.ProductWithStock
import com.caldatec.core.network.api.ProductResponse
import kotlin.jvm.internal.Lambda

internal class ItemKeySelector(
  private val items: List<ProductResponse>,
) : Lambda<Any>(1), (Int) -> Any {
  private val key: (ProductResponse) -> Any = ResponseSelector.NULL_RESULT_C

  /**
   * Maps a list index to its item's key; an out-of-range index throws.
   */
  public override fun invoke(index: Int): Any = this.key(this.items[index])

  /** The key of a product row (its product id), as ItemKeyLambda reads it. */
  companion object : (Any?) -> Any {
    override fun invoke(item: Any?): Any = productKey(item as ProductWithStock)!!
  }
}
