/*
 * Downloads an update package, opens it in the system installer, and records either the hand-off
 * or any failure in the update view model's UI state.
 */
package com.caldatec

import android.content.ActivityNotFoundException
import android.content.Intent
import com.caldatec.core.network.api.ReleaseArtifactDto

internal suspend fun MainActivity.installUpdateArtifact(artifact: ReleaseArtifactDto) {
    try {
        val packageUri = downloadUpdate(this@installUpdateArtifact, artifact)
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(packageUri, "application/vnd.android.package-archive")
                    // Lets the installer read the downloaded package through its URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                },
            )
        } catch (error: ActivityNotFoundException) {
            // Rethrown so that the outer catch reports a missing installer as a FAILED state with
            // this message.
            throw IllegalStateException("No package installer is available on this device.", error)
        }

        val current = updateViewModel.uiState.value
        // Records the artifact's version as dismissed so the reminder stops; with no artifact the
        // state falls back to IDLE.
        updateViewModel.uiState.value = current.copy(
            isDownloading = false,
            dismissedVersion = current.artifact?.version,
            statusMessage = "Installer opened. Complete the Android install prompt to finish updating.",
            state = if (current.artifact != null) UpdateState.INSTALL_READY else UpdateState.IDLE,
        )
    } catch (error: Exception) {
        val current = updateViewModel.uiState.value
        val message = error.message ?: "Unable to prepare update"
        updateViewModel.uiState.value = current.copy(
            isDownloading = false,
            errorMessage = message,
            statusMessage = message,
            state = UpdateState.FAILED,
        )
    }
}
