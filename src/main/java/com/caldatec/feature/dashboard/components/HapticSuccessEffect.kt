/*
 * Gives a long-press haptic pulse when a non-null success message is shown.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

@Composable
private fun HapticSuccessEffect(
    successMsg: String?,
    haptic: HapticFeedback
) {
    // The effect is keyed on the message, so it reruns only when that value changes; the same text
    // twice in a row gives one pulse.
    LaunchedEffect(successMsg) {
        if (successMsg != null) haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
