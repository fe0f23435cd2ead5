/*
 * Builds composable content for choosing an image source. It passes an ImageSourcePickerAction,
 * made from the picker launcher and the two shared flags, as the click handler and reuses the
 * shared button content from InventorySingletons.
 */
package com.caldatec.feature.sales.inventory

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal fun imageSourceDialogContent(
  imagePickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
  showSourcePickerDelegate: MutableState<Boolean>,
  replaceExistingDelegate: MutableState<Boolean>,
): @Composable () -> Unit = {
  y_2.n(
    onClick = ImageSourcePickerAction(imagePickerLauncher,
        showSourcePickerDelegate, replaceExistingDelegate),
    content = InventorySingletons.imagePickerButtonContent,
  )
}
