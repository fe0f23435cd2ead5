/*
 * Maps a list index to that item's content type through DashboardSelectors.itemContentType; an
 * out-of-range index throws.
 */
package com.caldatec.feature.dashboard

class ContentTypeMapper(
    private val items: List<*>
) : Function1<Int, Any?> {
    private val contentType: (Any?) -> Any? = DashboardSelectors.itemContentType

    override fun invoke(index: Int): Any? = contentType(items[index])
}
