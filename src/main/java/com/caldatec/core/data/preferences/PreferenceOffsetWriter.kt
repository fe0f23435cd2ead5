package com.caldatec.core.data.preferences

import androidx.datastore.preferences.core.MutablePreferences

class PreferenceOffsetWriter(private val offset: Int) {
    // Stores the offset, clamped to the range -2..4.
    suspend fun write(prefs: MutablePreferences) {
        // An offset of 7 is stored as 4, and -5 as -2.
        val newOffset = offset.coerceIn(-2, 4)
        prefs[fontScaleOffsetKey] = newOffset
    }
}
