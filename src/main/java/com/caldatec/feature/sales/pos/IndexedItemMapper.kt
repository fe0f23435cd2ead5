/*
 * Maps a list index to the content type ContentTypeProvider gives for that item; an index outside
 * the list throws.
 */
package com.caldatec.feature.sales.pos

class IndexedItemMapper(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return ContentTypeProvider.defaultContentType(items[index])
    }
}
