package com.caldatec.feature.dashboard.components

/** Content type selector for lazy list items: maps an index to the content type of the item at that position. */
class LazyContentTypeLambda(
    private val items: List<Any>,
) : Function1<Int, Any?> {
    private val contentType = MultiCaseLambda.NullReturnTwo

    /**
     * An out-of-range index throws. The content type returned may be null.
     */
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
