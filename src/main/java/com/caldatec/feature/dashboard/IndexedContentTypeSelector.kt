package com.caldatec.feature.dashboard

/** Resolves the lazy-list content type of the item at a given index. */
class IndexedContentTypeSelector(
    private val items: List<*>
) : (Int) -> Any? {
    /**
     * The cast checks only the arity; a wrong item type fails when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    private val contentType = DashboardListLambdas.itemContentType as (Any?) -> Any?

    override fun invoke(index: Int): Any? = contentType(items[index])
}
