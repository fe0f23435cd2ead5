package com.caldatec.core.data.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Forwards the stored offset, or 0 when none is set.
class PreferenceOffsetCollector(
    @JvmField val downstream: FlowCollector<Int>,
) : FlowCollector<Preferences> {
    /**
     * Runs for every preferences snapshot, so a change to any other key emits the current offset
     * again.
     */
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[fontScaleOffsetKey] ?: 0)
    }
}
