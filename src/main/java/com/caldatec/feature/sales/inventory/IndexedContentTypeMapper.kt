package com.caldatec.feature.sales.inventory

/** Content type of the row at a list index, taken from the item at that index. */
internal class IndexedContentTypeMapper(private val items: List<*>) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = itemContentType

    /**
     * The index must lie inside items, otherwise List.get throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
