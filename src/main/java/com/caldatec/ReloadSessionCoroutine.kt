/*
 * Runs the view model's update check as a suspendable step.
 */
package com.caldatec

internal class ReloadSessionCoroutine (private val viewModel: UpdateViewModel) {
    suspend fun run() {
        viewModel.checkForUpdates()
    }
}
