/*
 * Maps a list index to the content type of the item at that index, using
 * ItemContentTypes.defaultContentType. An index outside the list throws.
 */
package com.caldatec.feature.sales.inventory

class ItemTypeByIndex(private val items: List<*>) : (Any?) -> Any? {
    private val contentType: (Any?) -> Any? = ItemContentTypes.defaultContentType

    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        val item = items[index]
        return contentType(item)
    }
}
