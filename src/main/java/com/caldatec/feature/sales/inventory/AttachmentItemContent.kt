/*
 * Sets previewUri to the first image URI, or to null when imageUris is empty.
 */
package com.caldatec.feature.sales.inventory

import android.net.Uri
import androidx.compose.runtime.MutableState

class AttachmentItemContent(
    private val imageUris: List<Uri>,
    private val previewUri: MutableState<Uri?>
) : () -> Unit {
    override fun invoke(): Unit {
        previewUri.value = imageUris.firstOrNull()
    }
}
