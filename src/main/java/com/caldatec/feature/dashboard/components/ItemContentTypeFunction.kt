package com.caldatec.feature.dashboard.components

import kotlin.jvm.internal.Lambda

/**
 * Lazy list content-type provider: maps an index to the content type of the
 * item at that position, using [MultiCaseLambda.ContentTypeKey].
 */
class ItemContentTypeFunction(
    private val items: List<Any?>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    private val contentType: (Any?) -> Any? = MultiCaseLambda.ContentTypeKey

    override fun invoke(p1: Any?): Any? {
        val idx = (p1 as Number).toInt()
        val item = items[idx]
        // ContentTypeKey returns null for any item, so every index gets the same content type.
        return contentType(item)
    }
}
