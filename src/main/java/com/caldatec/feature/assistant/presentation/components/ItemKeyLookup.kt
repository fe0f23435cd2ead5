/*
 * Maps a lazy-list index to an item key by passing items[index] to the shared KeyOf lambda.
 */
package com.caldatec.feature.assistant.presentation.components

import kotlin.jvm.internal.Lambda

class ItemKeyLookup(
    private val items: List<Any?>,
) : Lambda<Any?>(1), (Int) -> Any? {
    private val key: (Any?) -> Any? = InitializeDeviceContinuation.KeyOf
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
