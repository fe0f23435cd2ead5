package com.caldatec.feature.snapcheck

import androidx.compose.runtime.MutableState

/**
 * Closes the image preview by clearing the previewed image.
 */
internal fun <T> ClearPreviewImageAction(previewImage: MutableState<T?>): () -> Unit = {
    previewImage.value = null
}
