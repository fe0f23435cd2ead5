/*
 * Maps a list position to a content type: the numeric argument becomes an Int index, and the
 * element at that index goes through contentType.
 */
package com.caldatec.feature.assistant.presentation.components

import kotlin.jvm.internal.Lambda

class ItemContentTypeMapper(
    private val items: List<Any?>,
) : Lambda<Any?>(1),
    (Any?) -> Any? {
    val contentType: (Any?) -> Any? =
        InitializeDeviceContinuation.NullResult9
    override fun invoke(p1: Any?): Any? {
        // A non-Number argument throws ClassCastException, and an index outside items throws from
        // List.get.
        val index = (p1 as Number).toInt()
        return contentType.invoke(
            items.get(index),
        )
    }
}
