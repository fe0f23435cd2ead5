package com.caldatec

// Maps a 0–100 percentage to a progress fraction clamped to 0..1.
internal fun Int.toProgressFraction(): () -> Float = {
    (this / 100f).coerceIn(0f, 1f)
}
