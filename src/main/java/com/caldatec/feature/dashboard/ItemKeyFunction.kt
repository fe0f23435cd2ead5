package com.caldatec.feature.dashboard

/**
 * Resolves the lazy-list key of the item at a given index.
 */
internal class ItemKeyFunction(
    private val items: List<SupportAction>
) : (Int) -> Any {
    private val key: (SupportAction) -> Any = { it.id }

    /**
     * The index must be within items, or it throws. Ids must be unique because lazy list keys must
     * be.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
