/*
 * Maps a list index to the content type of the item at that index, using
 * DefaultContentType.INSTANCE.
 */
package com.caldatec.feature.sales.inventory

internal class IndexedContentTypeLambda(
    private val items: List<Any?>,
) : Function1<Any?, Any?> {
    private val contentType: (Any?) -> Any? = DefaultContentType.INSTANCE

    override fun invoke(index: Any?): Any? {
        // The index must be a Number inside items' bounds; otherwise the cast or the lookup
        // throws.
        return contentType(items[(index as Number).toInt()])
    }
}
