/*
 * Provides four shared callbacks that do nothing when invoked, whatever their kind.
 */
package com.caldatec.feature.assistant.presentation.components

/**
 * Shared no-op callbacks.
 */
class EmptyActionLambda(
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Every kind does nothing.
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            else -> Unit
        }
    }

    /**
     * Each constant is built once, so every caller gets the same instance for a given kind,
     * numbered 0 to 3.
     */
    companion object {
        @JvmField
        val NoOpFirst = EmptyActionLambda(0)

        @JvmField
        val NoOpSecond = EmptyActionLambda(1)

        @JvmField
        val NoOpThird = EmptyActionLambda(2)

        @JvmField
        val NoOpFourth = EmptyActionLambda(3)
    }
}
