/*
 * Composable content that, unless skipped, builds a LaunchImagePickerAction from the image
 * launcher and the two boolean states and passes it with
 * InventoryFormComposables.inventoryFormLambda33 to y_2.n.
 */
package com.caldatec.feature.sales.inventory

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ImageSourceDialogContent2(
    private val imagePickerLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val showSourcePicker: MutableState<Boolean>,
    private val replaceExisting: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The launcher and both MutableState objects are passed as references, so the action
            // works on the same state objects the caller holds.
            y_2.n(
                LaunchImagePickerAction(imagePickerLauncher, showSourcePicker, replaceExisting), null, false, null, null, null, null, null, null, InventoryFormComposables.inventoryFormLambda33, composer, 805306368, 510
            )
        }
    }
}
