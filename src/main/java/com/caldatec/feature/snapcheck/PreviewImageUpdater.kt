/*
 * Writes the tapped draft item's image URL and a caption into the shared previewImage state as a
 * pair.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class PreviewImageUpdater(
    private val previewImage: MutableState<Pair<String, String>?>
) : Lambda<Unit>(1), (SnapCheckDraftItem) -> Unit {
    override fun invoke(item: SnapCheckDraftItem) {
        // A blank productName falls back to "Product image". For example, "  " gives that caption,
        // and an empty name does too.
        previewImage.value = item.imageUrl to (if (item.productName.isBlank()) "Product image" else item.productName)
    }
}
