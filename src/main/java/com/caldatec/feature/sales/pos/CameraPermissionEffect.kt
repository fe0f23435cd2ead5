/*
 * Asks for the camera permission through the caller's launcher unless it is already granted or
 * marked permanently denied; both states are only read here and never written, so the caller keeps
 * them current.
 */
package com.caldatec.feature.sales.pos

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal suspend fun CameraPermissionEffect(
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    hasCameraPermission: MutableState<Boolean>,
    permissionPermanentlyDenied: MutableState<Boolean>,
) {
    if (!hasCameraPermission.value && !permissionPermanentlyDenied.value) {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
