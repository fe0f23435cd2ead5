/*
 * Maps a list position to a key by passing the item at that position through KeySelector.nullKeyD;
 * an out-of-range index throws.
 */
package com.caldatec.feature.dashboard

class IndexedItemMapper(private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return KeySelector.nullKeyD.invoke(items[index])
    }
}
