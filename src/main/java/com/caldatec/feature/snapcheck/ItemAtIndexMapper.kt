package com.caldatec.feature.snapcheck

/**
 * Content-type selector for a lazy list: maps an index to the content type
 * of the item at that index, which is always null.
 */
fun DraftItemsSelector(items: List<*>): (Int) -> Any? = { index ->
    EMPTY_CONTENT_TYPE_SELECTOR(items[index])
}
