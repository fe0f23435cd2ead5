/*
 * Turns a position in items into a content type by passing that item to
 * SnapCheckLambdas.itemContentType.
 */
package com.caldatec.feature.snapcheck

class ContentTypeByIndex(
    private val items: List<Any?>
) : Function1<Int, Any?> {

    private val contentType: Function1<Any?, Any?> = SnapCheckLambdas.itemContentType

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
