/*
 * Maps a lazy-list index to a content type by passing the item at that index to
 * KeySelector.nullKeyF.
 */
package com.caldatec.feature.dashboard

class IndexedContentTypeLambda(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    private val contentType: Function1<Any?, Any?> = KeySelector.nullKeyF

    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
