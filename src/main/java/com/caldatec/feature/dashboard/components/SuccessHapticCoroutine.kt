/*
 * Triggers a long-press haptic only when a success message is present. An empty but non-null
 * message still triggers it; null does nothing.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

suspend fun successHapticCoroutine(successMsg: String?, haptic: HapticFeedback) {
    if (successMsg != null) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
