/*
 * Maps a list index to the key that DashboardSelectors.itemKey gives for that item.
 */
package com.caldatec.feature.dashboard

class ItemKeyMapper(
    private val items: List<*>
) : Function1<Int, Any> {
    private val key: (Any?) -> Any = DashboardSelectors.itemKey

    override fun invoke(index: Int): Any = key(items[index])
}
