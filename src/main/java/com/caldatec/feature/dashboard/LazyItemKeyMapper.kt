/*
 * Lazy-list key function: applies KeySelector.itemKey to the item at the given index.
 */
package com.caldatec.feature.dashboard

internal class LazyItemKeyMapper(
    private val items: List<Any>,
) : (Int) -> Any {
    private val key: (Any) -> Any = KeySelector.itemKey

    override fun invoke(index: Int): Any = key(items[index])
}
