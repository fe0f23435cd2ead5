package com.caldatec.feature.sales.inventory

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class LaunchImagePickerAction(
    private val imagePickerLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val showSourcePicker: MutableState<Boolean>,
    private val replaceExisting: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showSourcePicker.value = false
        replaceExisting.value = false
        // The picked Uri, or null, reaches the launcher's own callback.
        imagePickerLauncher.launch("image/*")
    }
}
