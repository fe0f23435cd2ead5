package com.caldatec.feature.assistant.presentation.components

/** Maps a lazy-list index to the content type of the item at that index. */
class ItemContentTypeLambda2(
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Each item's content type comes from NullResult5 applied to that item. An index outside items
     * throws.
     */
    private val contentType: (Any?) -> Any? = NullResult5

    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
