package com.caldatec.feature.dashboard.components

import kotlin.jvm.internal.Lambda

/**
 * Lazy list key provider: maps an index to the key of the item at that
 * position, using [MultiCaseLambda.NotificationIdKey].
 */
class ItemKeyFunction(
    private val items: List<Any?>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    private val key: (Any?) -> Any? = MultiCaseLambda.NotificationIdKey

    override fun invoke(p1: Any?): Any? {
        // Throws on a null or non-numeric index, and on an index outside items.
        val idx = (p1 as Number).toInt()
        val item = items[idx]
        return key(item)
    }
}
