package haptic

/** The same HapticFeedback as haptics.HapticFeedbackProvider, under this package name. */
typealias HapticFeedbackProvider = haptics.HapticFeedbackProvider
