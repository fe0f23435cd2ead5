/*
 * Stores a camera permission result. A refusal also sets permissionPermanentlyDenied, and a later
 * grant leaves that flag true.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

class PermissionResultHandler(
    private val hasCameraPermission: MutableState<Boolean>,
    private val permissionPermanentlyDenied: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        hasCameraPermission.value = granted
        if (!granted) {
            permissionPermanentlyDenied.value = true
        }
    }
}
