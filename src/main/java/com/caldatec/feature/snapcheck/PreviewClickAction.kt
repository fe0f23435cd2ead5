package com.caldatec.feature.snapcheck

/**
 * Click handler lambda that opens the image preview for an item.
 *
 * @param onPreviewImage Callback that shows the preview.
 * @param item The item whose image to preview.
 */
fun PreviewClickAction(onPreviewImage: (DraftItem) -> Unit, item: DraftItem): () -> Unit = {
    onPreviewImage(item)
}
