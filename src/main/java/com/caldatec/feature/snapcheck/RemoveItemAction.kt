package com.caldatec.feature.snapcheck

/**
 * The captured item is what onRemove receives, every time the action runs.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun removeItemAction(
    crossinline onRemove: (DraftItem) -> Unit,
    item: DraftItem
): () -> Unit = { onRemove(item) }
