/*
 * Converts a numeric position into an item key by reading that element of items and passing it to
 * ProviderItemContent.itemKey.
 */
package com.caldatec.feature.snapcheck

import kotlin.jvm.internal.Lambda

class ItemKeyLambda(private val items: List<Any?>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    private val key: Function1<Any?, Any?> = ProviderItemContent.itemKey

    override fun invoke(p1: Any?): Any? {
        val index: Int = (p1 as Number).toInt()
        return this.key.invoke(this.items.get(index))
    }
}
