package com.caldatec.feature.dashboard

/**
 * Creates an item key for the given list index using the central key selector.
 *
 * @return The key for the item at the index, as produced by `KeySelector.appKey`.
 */
class KeyedItemProvider(private val items: List<AppModule>) : (Int) -> Any? {

    private val key: (AppModule) -> Any? = KeySelector.appKey

    override fun invoke(index: Int): Any? {
        // The index must be within items, or it throws IndexOutOfBoundsException. Keys always come
        // from KeySelector.appKey.
        return key(items[index])
    }

}
