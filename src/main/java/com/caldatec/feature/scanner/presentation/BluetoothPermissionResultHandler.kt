package com.caldatec.feature.scanner.presentation

import androidx.compose.runtime.MutableState

// Marks Bluetooth as permitted only when every requested permission was granted.
class BluetoothPermissionResultHandler(
    private val hasBluetoothPermission: MutableState<Boolean>,
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(permissions: Map<String, Boolean>) {
        // all() returns true for an empty map, so an empty result is checked separately and
        // leaves Bluetooth not permitted.
        hasBluetoothPermission.value = permissions.isNotEmpty() && permissions.values.all { it }
    }
}
