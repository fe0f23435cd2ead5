package haptic

/** The same HapticFeedback as androidx.compose.ui.hapticfeedback.HapticFeedback, under this package name. */
typealias HapticFeedbackProvider = androidx.compose.ui.hapticfeedback.HapticFeedback
