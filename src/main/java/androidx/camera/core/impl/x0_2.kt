package androidx.camera.core.impl

/** androidx.camera.core.impl.ImageOutputConfig; L is validateConfig. */
object x0_2 {
    @JvmStatic
    fun L(config: u0) = ImageOutputConfig.validateConfig(config.config)
}
