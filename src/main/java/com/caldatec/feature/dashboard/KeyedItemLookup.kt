/*
 * Maps a list index to its item's key through KeySelector.itemKey; out-of-range indexes throw.
 */
package com.caldatec.feature.dashboard

class KeyedItemLookup(
    private val items: List<Any?>,
) : (Int) -> Any? {
    private val key = KeySelector.itemKey

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key.invoke(item)
    }
}
