package com.caldatec.feature.dashboard.components

import kotlin.jvm.internal.Lambda

/** Function that provides a key for an item in a layout. */
class LazyItemKeyLambda2(private val items: List<Any>) : Lambda<Any>(1), Function1<Int, Any> {
  /**
   * Every item gets its key from this one selector. Lazy lists reject a key that appears twice.
   */
  private val key: Function1<Any, Any?> = MultiCaseLambda.ActionLabelSelector

  override fun invoke(p1: Int): Any {
    // p1 must be a valid index into items, or this throws.
    val item = items[p1]
    return key(item)!!
  }
}
