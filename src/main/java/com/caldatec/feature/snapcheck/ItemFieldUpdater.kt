package com.caldatec.feature.snapcheck

/**
 * Returns a lambda that updates the notes field of a draft item using [onUpdate].
 *
 * @param onUpdate Callback that receives the original item and the updated item.
 * @param item The draft item being edited.
 * @return A lambda accepting the new notes text.
 */
fun ItemFieldUpdater(onUpdate: (DraftItem, DraftItem) -> Unit, item: DraftItem): (String) -> Unit = { notes ->
    onUpdate(item, item.copy(notes = notes))
}
