/*
 * Suspending block that waits four seconds, then clears both the success and error messages in the
 * view model's current state, keeping every other field.
 */
package com.caldatec.feature.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearMessageAfterDelay(
    private val viewModel: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(4000L)
        viewModel.update(viewModel.current().copy(successMessage = null, errorMessage = null))
    }
}
