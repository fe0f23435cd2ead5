/*
 * Starts the runtime request for the CAMERA permission through the given launcher, whose callback
 * receives the Boolean grant result.
 */
package com.caldatec.feature.scanner.presentation

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

internal class RequestCameraPermissionAction(
    private val cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
    override fun invoke() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
