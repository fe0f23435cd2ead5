/*
 * Builds a text-change callback that passes onUpdate the old item and a copy carrying the new
 * product name.
 */
package com.caldatec.feature.snapcheck

@Suppress("NOTHING_TO_INLINE")
internal inline fun itemTextUpdateLambda(
    crossinline onUpdate: (DraftItem, DraftItem) -> Unit,
    item: DraftItem
): (String) -> Unit = { newName ->
    onUpdate(item, item.copy(productName = newName))
}
