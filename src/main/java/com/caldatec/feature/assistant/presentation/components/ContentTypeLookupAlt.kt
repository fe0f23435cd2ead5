/*
 * Same index-to-content-type mapping, but through ContentTypeOfAlt, which also returns null for
 * any item. An out-of-range index throws.
 */
package com.caldatec.feature.assistant.presentation.components

import kotlin.jvm.internal.Lambda

class ContentTypeLookupAlt(
    private val items: List<Any?>,
) : Lambda<Any?>(1), (Int) -> Any? {
    private val contentType: (Any?) -> Any? = InitializeDeviceContinuation.ContentTypeOfAlt
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
