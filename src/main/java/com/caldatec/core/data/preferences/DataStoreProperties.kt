/*
 * Gives every Context one shared Preferences DataStore, whose disk work runs in its own
 * IO-dispatcher scope.
 */
package com.caldatec.core.data.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * SupervisorJob keeps one failed child coroutine in that scope from cancelling the others.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "plugs gain chromium",
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
)
