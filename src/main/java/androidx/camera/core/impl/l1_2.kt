package androidx.camera.core.impl

/** androidx.camera.core.impl.OptionsBundle; d is from(config). */
object l1_2 {
    @JvmStatic
    fun d(config: Config): OptionsBundle = OptionsBundle.from(config)
}
