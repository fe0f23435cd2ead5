/*
 * Maps a list index to a content type by handing items[index] to ContentTypeOf, which returns null
 * for any item.
 */
package com.caldatec.feature.assistant.presentation.components

import kotlin.jvm.internal.Lambda

class ContentTypeLookup(
    private val items: List<Any?>,
) : Lambda<Any?>(1), (Int) -> Any? {
    private val contentType: (Any?) -> Any? = InitializeDeviceContinuation.ContentTypeOf
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
