package androidx.camera.core.impl

/** androidx.camera.core.impl.ImageAnalysisConfig over an options bundle; P is OPTION_BACKPRESSURE_STRATEGY. */
class u0(bundle: OptionsBundle) {
    @JvmField
    val config: ImageAnalysisConfig = ImageAnalysisConfig(bundle)

    companion object {
        @JvmField
        val P: Config.Option<Int> = ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY
    }
}
