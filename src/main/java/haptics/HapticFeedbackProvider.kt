package haptics

import androidx.compose.ui.hapticfeedback.HapticFeedback

/** androidx.compose.ui HapticFeedback (LocalHapticFeedback's value), under the name its callers use. */
typealias HapticFeedbackProvider = HapticFeedback
