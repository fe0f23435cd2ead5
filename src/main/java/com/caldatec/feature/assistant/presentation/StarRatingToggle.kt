package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue

/**
 * Selects the given star, or clears the rating when that star is already selected.
 */
class StarRatingToggle(
    private val star: Int,
    private val ratingDelegate: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        val current by ratingDelegate
        // Tapping the selected star clears it: at rating 3, tapping 3 gives 0 and tapping 4 gives
        // 4.
        ratingDelegate.value = if (current == star) 0 else star
    }
}
