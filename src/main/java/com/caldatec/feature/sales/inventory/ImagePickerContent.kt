package com.caldatec.feature.sales.inventory

import android.net.Uri
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.tf

/** Shows the product image grid with the given images and callbacks. */
internal fun imagePickerContent(
    imageUris: List<Uri>,
    imageLocalPaths: List<String>,
    onImagesSelected: (List<Pair<Uri, String>>) -> Unit,
    onImageRemovedAt: (Int) -> Unit,
): @Composable () -> Unit = {
    tf.e(imageUris, imageLocalPaths, onImagesSelected, onImageRemovedAt)
}
