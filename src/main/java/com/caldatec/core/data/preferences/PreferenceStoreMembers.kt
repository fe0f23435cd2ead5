package com.caldatec.core.data.preferences

import androidx.datastore.preferences.core.Preferences

/** PreferenceKeys.fontScaleOffsetKey, as this package's Kotlin callers name it. */
val fontScaleOffsetKey: Preferences.Key<Int> get() = PreferenceKeys.fontScaleOffsetKey
