package com.caldatec.feature.account

// Resolves the list key for the item at the given index.
internal class ItemKeyLambda(private val items: List<Any?>) : (Int) -> Any? {
    private val key: (Any?) -> Any? = SelectorLambda.DEFAULT_SELECTOR

    override fun invoke(index: Int): Any? {
        // An index outside 0 until items.size throws IndexOutOfBoundsException.
        return key.invoke(items.get(index))
    }
}
