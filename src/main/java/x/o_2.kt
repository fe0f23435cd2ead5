package x

import androidx.camera.core.CameraSelector

/** androidx.camera.core.CameraSelector; c is DEFAULT_BACK_CAMERA. */
object o_2 {
    @JvmField
    val c: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
}
