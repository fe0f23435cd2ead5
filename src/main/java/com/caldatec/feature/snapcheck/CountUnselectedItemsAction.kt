package com.caldatec.feature.snapcheck

/**
 * Counts items with a non-blank entered quantity that are not verified yet.
 */
internal fun SnapCheckViewModel.countUnselectedItems(): () -> Int = {
    val changedItems = getItemsMap().filter { it.value.trim().isNotEmpty() }
    var count = 0
    changedItems.forEach { (id, _) ->
        val item = getItems().find { it.id == id }
        // Ids with no loaded item and items already verified are not counted.
        if (item != null && !item.isVerified) {
            count++
        }
    }
    count
}
