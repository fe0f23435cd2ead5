package com.caldatec.core.data.preferences

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceStore(private val context: Context) {
    internal val appContext: Context get() = context

    val preferencesFlow: Flow<Int> = context.dataStore.data.let { data ->
        object : Flow<Int> {
            override suspend fun collect(collector: FlowCollector<Int>) {
                // Each collector of this flow starts its own collection of the DataStore data.
                data.collect(PreferenceOffsetCollector(collector))
            }
        }
    }
}
