/*
 * Produces a key for a list index by passing items[index] to NullResult4. An out-of-range index
 * throws.
 */
package com.caldatec.feature.assistant.presentation.components

class ItemKeyLambda2(
    private val items: List<*>,
) : (Int) -> Any? {
    private val key: (Any?) -> Any? = NullResult4

    override fun invoke(p1: Int): Any? = key(items[p1])
}
