/*
 * Maps an index to the value InitializeDeviceContinuation.listItemContentType returns for the item
 * at that index; an index outside items throws from the list lookup.
 */
package com.caldatec.feature.assistant.presentation.components

import kotlin.jvm.internal.Lambda

class ListItemContentTypeLambda(
    private val items: List<*>,
) : Lambda<Any?>(1), (Int) -> Any? {
    private val contentType: (Any?) -> Any? = InitializeDeviceContinuation.listItemContentType

    override fun invoke(index: Int): Any? = contentType(items[index])
}
