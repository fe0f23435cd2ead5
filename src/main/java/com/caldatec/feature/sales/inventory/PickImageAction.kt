/*
 * A click callback that passes showSourcePicker and false to tf.f, sets replaceExisting to true,
 * then launches imagePickerLauncher.
 */
package com.caldatec.feature.sales.inventory

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.tf

class PickImageAction(
    private val imagePickerLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val showSourcePicker: MutableState<Boolean>,
    private val replaceExisting: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Hide the source picker before launching the gallery
        tf.f(showSourcePicker, false)
        // Set before launch, so the flag already reads true when the launcher's result arrives.
        replaceExisting.value = true
        imagePickerLauncher.launch("image/*")
    }
}
