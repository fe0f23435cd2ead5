package com.caldatec.feature.assistant.presentation

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

// androidx.compose.ui HapticFeedback members as this package's callers call them (Kotlin sees extension members only
// in the caller's package or by import).

/** HapticFeedback.performHapticFeedback with the type as its Int value (0 is LongPress). */
internal fun HapticFeedback.performHapticFeedback(type: Int) = performHapticFeedback(HapticFeedbackType(type))
