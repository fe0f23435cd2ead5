/*
 * Builds a click handler that opens the drawer in a new coroutine, because opening the drawer
 * suspends.
 */
package com.caldatec.feature.dashboard

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun OpenDrawerAction(scope: CoroutineScope, drawerState: DrawerState): () -> Unit = {
    scope.launch { drawerState.open() }
}
