/*
 * Maps a percentage to a 0–1 fraction; 150 clamps to 1.
 */
package com.caldatec.feature.account

class ProgressClamp(
    private val clampedProgress: Int,
) : () -> Float {
    override fun invoke(): Float = (clampedProgress / 100f).coerceIn(0f, 1f)
}
