/*
 * Flips the torch state and asks the current camera control, if one is set, to match it; with no
 * camera the state still flips.
 */
package com.caldatec.feature.sales.pos

import androidx.camera.core.CameraControl
import androidx.compose.runtime.MutableState

internal class TorchToggleAction(
    private val isTorchOn: MutableState<Boolean>,
    private val cameraControl: MutableState<CameraControl?>,
) : () -> Unit {

    override fun invoke() {
        isTorchOn.value = !isTorchOn.value
        cameraControl.value?.enableTorch(isTorchOn.value)
    }
}
