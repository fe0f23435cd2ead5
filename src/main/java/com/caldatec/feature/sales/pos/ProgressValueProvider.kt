/*
 * Wraps a fixed progress number as a () -> Float, returning the captured value on every call.
 */
package com.caldatec.feature.sales.pos

internal class ProgressValueProvider(
    private val progress: Float
) : () -> Float {
    override fun invoke(): Float {
        return progress
    }
}
