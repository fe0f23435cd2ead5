package com.caldatec.core.data.preferences

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceStore(private val context: Context) {
    val preferencesFlow: Flow<Int> = context.dataStore.data.let { data ->
        object : Flow<Int> {
            override suspend fun collect(collector: FlowCollector<Int>) {
                // Each collector of this flow starts its own collection of the DataStore data.
                data.collect(PreferenceOffsetCollector(collector))
            }
        }
    }

    /** The saved font-size offset (0 when unset), as UpdateViewModel.settings exposes it. */
    val fontScaleOffset: Flow<Int> get() = preferencesFlow

    /** Saves the font-size offset (clamped to -2..4) in the DataStore. */
    suspend fun setFontScaleOffset(offset: Int) {
        context.dataStore.edit { PreferenceOffsetWriter(offset).write(it) }
    }
}
