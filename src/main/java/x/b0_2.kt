package x

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.impl.u0

/** androidx.camera.core.ImageAnalysis built from its config. */
fun b0_2(config: u0): ImageAnalysis = ImageAnalysis.Builder.fromConfig(config.config).build()
