/*
 * Maps an index to a key by reading items at that index and passing the element to
 * AssistantItemLambdas.ItemKey; an out-of-range index throws.
 */
package com.caldatec.feature.assistant.presentation.components

import kotlin.jvm.internal.Lambda

class ItemKeyLambda(
    private val items: List<*>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    private val key: Function1<Any?, Any?> = AssistantItemLambdas.ItemKey

    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        return key(items[index])
    }
}
