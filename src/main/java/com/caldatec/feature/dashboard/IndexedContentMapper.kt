package com.caldatec.feature.dashboard

/**
 * Maps a lazy list index to the content type of the item at that index.
 */
class IndexedContentMapper(private val items: List<Any?>) : (Any?) -> Any? {
    private val contentType: (Any?) -> Any? = KeySelector.unreadKey
    /**
     * index must be a Number within the bounds of items. Otherwise the cast or list access throws.
     */
    override fun invoke(index: Any?): Any? = contentType(items[(index as Number).toInt()])
}
