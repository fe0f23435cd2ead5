/*
 * Maps a list index to a content type by running the item at that index through
 * MultiCaseLambda.NullReturnOne.
 */
package com.caldatec.feature.dashboard.components

import kotlin.jvm.internal.Lambda

class LazyContentTypeLambda2(private val items: List<Any>) : Lambda<Any?>(1), Function1<Int, Any?> {
  private val contentType: Function1<Any, Any?> = MultiCaseLambda.NullReturnOne

  override fun invoke(p1: Int): Any? {
    // An index outside items throws IndexOutOfBoundsException, so the caller's item count must
    // match this list.
    val item = items[p1]
    return contentType(item)
  }
}
