/*
 * Turns a score into a fraction of 100 on demand; 75 gives 0.75f.
 */
package com.caldatec.feature.account

import functions.NoArgAction

class ScoreFraction(
    private val clampedScore: Int,
) : () -> Float {
    override fun invoke(): Float = clampedScore.div(100f)
}
