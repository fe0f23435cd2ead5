/*
 * Retries the camera permission request after an earlier permanent denial.
 */
package com.caldatec.feature.sales.pos

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * Clears the permanently-denied flag and requests camera permission again.
 */
class RequestCameraPermissionAction(
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val permissionPermanentlyDenied: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before launching, so each attempt starts from false whatever the
        // previous result was.
        permissionPermanentlyDenied.value = false
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
