/*
 * Maps a list position to an item key by passing the item at that index to ItemKeySelector.
 */
package com.caldatec.feature.sales.inventory

internal class ItemKeyLambda(private val items: List<*>) : (Int) -> Any {
    private val key: (Any?) -> Any = ItemKeySelector

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
