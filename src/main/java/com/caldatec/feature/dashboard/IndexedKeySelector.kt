package com.caldatec.feature.dashboard

/** Resolves the lazy-list key of the item at a given index. */
class IndexedKeySelector(
    private val items: List<*>
) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    private val key = DashboardListLambdas.itemKey as (Any?) -> Any?

    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        return key(item)!!
    }
}
