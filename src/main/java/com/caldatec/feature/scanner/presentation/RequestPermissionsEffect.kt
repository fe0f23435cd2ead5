/*
 * Suspend helper that launches requests for missing camera and Bluetooth permissions through the
 * given launchers, choosing the Bluetooth permission set by Android version. It does not wait for
 * answers; results arrive through each launcher's own callback.
 */
package com.caldatec.feature.scanner.presentation

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal suspend fun RequestPermissionsEffect(
    cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    bluetoothPermissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    hasCameraPermission: MutableState<Boolean>,
    cameraPermanentlyDenied: MutableState<Boolean>,
    hasBluetoothPermission: MutableState<Boolean>,
) {
    // The camera request is skipped once it is marked permanently denied.
    if (!hasCameraPermission.value && !cameraPermanentlyDenied.value) {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }
    // From API 31 (S) on, Bluetooth access needs the runtime permissions BLUETOOTH_CONNECT and
    // BLUETOOTH_SCAN.
    if (!hasBluetoothPermission.value && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        bluetoothPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
            ),
        )
    } else if (!hasBluetoothPermission.value && Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
        // On API 30 (R) and lower, fine location stands in for those permissions.
        bluetoothPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
    }
}
