package androidx.compose.runtime

/** androidx.compose.runtime DisposableEffectResult with dispose under its renamed name a, as implementors override it. */
interface l0_2 : DisposableEffectResult {
    fun a()

    override fun dispose() = a()
}
