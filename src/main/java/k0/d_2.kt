package k0

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.impl.MutableConfig

/** androidx.camera.core.ImageAnalysis.Builder; P is its mutable config. The kind argument is unused. */
class d_2(kind: Int) {
    @JvmField
    val P: MutableConfig = ImageAnalysis.Builder().mutableConfig
}
