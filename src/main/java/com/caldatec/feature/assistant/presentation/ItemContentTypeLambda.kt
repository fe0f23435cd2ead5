/*
 * Gives a content type for a list index by passing that item to ContentTypeMapper.
 */
package com.caldatec.feature.assistant.presentation

class ItemContentTypeLambda(private val items: List<Any?>) : (Int) -> Any? {

    private val contentType: (Any?) -> Any? = ContentTypeMapper.INSTANCE

    override fun invoke(index: Int): Any? {
        // index must be within items, or get throws.
        return contentType.invoke(items.get(index))
    }
}
