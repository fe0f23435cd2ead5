/*
 * Maps a list index to that item's content type through ItemContentType; an out-of-range index
 * throws.
 */
package com.caldatec.feature.account

class ItemContentMapper(
    private val items: List<AccountSettingsListItem>,
) : (Int) -> Any? {
    private val contentType = ItemContentType

    override fun invoke(index: Int): Any? = contentType(items[index])
}
