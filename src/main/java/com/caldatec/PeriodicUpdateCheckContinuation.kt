/*
 * Runs the update check in a loop, waiting four hours between checks, until the given scope is no
 * longer active.
 */
package com.caldatec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun UpdateViewModel.runPeriodicUpdateCheck(scope: CoroutineScope) {
    while (scope.isActive) {
        checkForUpdates()
        // Check again every four hours.
        delay(14_400_000L)
    }
}
