/*
 * Supplies a content type for each list index by looking up the module and passing it to
 * contentType, which yields null for every module.
 */
package com.caldatec.feature.dashboard

internal class IndexedItemTypeLambda(
    private val items: List<AppModule>,
) : Function1<Int, Any?> {
    // Items have no distinct content type.
    private val contentType: Function1<AppModule, Any?> = { null }

    /**
     * An out-of-range index throws from the list lookup.
     */
    override fun invoke(p1: Int): Any? {
        return contentType.invoke(items[p1])
    }
}
