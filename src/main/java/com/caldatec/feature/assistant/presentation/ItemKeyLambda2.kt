package com.caldatec.feature.assistant.presentation

/**
 * Key lambda for lazy list items: maps an item index to the key of the item at that index.
 */
internal class ItemKeyLambda2(private val items: List<Any?>) : (Int) -> Any? {
    private val key: (Any?) -> Any? = ItemKeySelector

    /**
     * Throws IndexOutOfBoundsException for an index outside items; the key itself comes from
     * ItemKeySelector.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
