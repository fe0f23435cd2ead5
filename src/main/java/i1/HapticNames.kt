package i1

import androidx.compose.ui.hapticfeedback.HapticFeedback

// androidx.compose.ui.hapticfeedback under the names R8 gave it here (the same HapticFeedback as haptics.*).

/** HapticFeedback (LocalHapticFeedback's value). */
typealias HapticFeedbackProvider = HapticFeedback

/** HapticFeedback, as a parameter type. */
typealias a_2 = HapticFeedback

/** HapticFeedback, as its platform implementation is cast to. */
typealias b_2 = HapticFeedback
