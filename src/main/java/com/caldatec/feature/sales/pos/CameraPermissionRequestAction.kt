package com.caldatec.feature.sales.pos

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Requests CAMERA permission by launching the permission launcher.
 */
class CameraPermissionRequestAction(
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) : () -> Unit {
    override fun invoke() {
        // Unlike RequestCameraPermissionAction, any permanently-denied flag is left untouched; the
        // result arrives in the launcher's callback.
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
