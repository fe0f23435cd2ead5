package haptics

import androidx.compose.ui.hapticfeedback.HapticFeedback

/** androidx.compose.ui HapticFeedback as its performer is cast to (PlatformHapticFeedback), under the name its callers use. */
typealias HapticFeedbackPerformer = HapticFeedback
