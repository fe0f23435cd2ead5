package com.caldatec.feature.dashboard.components

/** Key selector for lazy list items: maps an index to the key of the item at that position. */
class LazyItemKeyLambda(
    private val items: List<Any>,
) : Function1<Int, Any> {
    private val key = MultiCaseLambda.ItemIdSelector

    /**
     * An index outside items throws rather than returning a key.
     */
    override operator fun invoke(index: Int): Any = key(items[index])!!
}
