package com.caldatec.core.data.preferences

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow

/** The saved font-size offset (0 when unset), as UpdateViewModel.settings exposes it. */
val PreferenceStore.fontScaleOffset: Flow<Int>
    get() = preferencesFlow

/** Saves the font-size offset (clamped to -2..4) in the DataStore. */
suspend fun PreferenceStore.setFontScaleOffset(offset: Int) {
    appContext.dataStore.edit { PreferenceOffsetWriter(offset).write(it) }
}
