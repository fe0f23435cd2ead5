package com.caldatec

import com.caldatec.core.network.api.ReleaseArtifactDto

data class AndroidUpdateState(
    val isChecking: Boolean = false,
    val isInstalling: Boolean = false,
    val latest: ReleaseArtifactDto? = null,
    val isUpdateAvailable: Boolean = false,
    val dismissedVersion: String? = null,
    val errorMessage: String? = null,
    val statusMessage: String? = null,
    val downloadProgressPercent: Int? = null,
    val downloadedBytes: Long = 0L,
    val totalBytes: Long? = null,
    val phase: UpdateState = UpdateState.IDLE
) {
    /**
     * True only when an update is available and latest is mandatory. A null latest gives false.
     */
    val requiresUpdate: Boolean
        get() = isUpdateAvailable && latest?.isMandatory == true

    /** requiresUpdate, as the dialog pieces call it. */
    fun requiresUpdate(): Boolean = requiresUpdate

    // The same fields under the names the update view model, the activity, the dialog and the
    // profile route read them by.
    val isLoading: Boolean get() = isChecking
    val isDownloading: Boolean get() = isInstalling
    val isUpdating: Boolean get() = isInstalling
    val artifact: ReleaseArtifactDto? get() = latest
    val latestArtifact: ReleaseArtifactDto? get() = latest
    val latestRelease: ReleaseArtifactDto? get() = latest
    val updateAvailable: Boolean get() = isUpdateAvailable
    val progressPercent: Int? get() = downloadProgressPercent
    val previewDownloadProgress: Int? get() = downloadProgressPercent
    val previewStatus: String? get() = statusMessage
    val previewDownloadedBytes: Long get() = downloadedBytes
    val previewTotalBytes: Long? get() = totalBytes
    val state: UpdateState get() = phase
    val previewDownloadStage: UpdateState get() = phase

    /** An available update with a known artifact can be installed. */
    val canInstall: Boolean get() = isUpdateAvailable && latest != null
}

/**
 * copy under every field name callers use (the data class copy takes the declared names only).
 * Each alias defaults to its declared field, so passing either name sets that field.
 */
fun AndroidUpdateState.copy(
    isChecking: Boolean = this.isChecking,
    isLoading: Boolean = isChecking,
    isInstalling: Boolean = this.isInstalling,
    isDownloading: Boolean = isInstalling,
    isUpdating: Boolean = isDownloading,
    latest: ReleaseArtifactDto? = this.latest,
    artifact: ReleaseArtifactDto? = latest,
    isUpdateAvailable: Boolean = this.isUpdateAvailable,
    updateAvailable: Boolean = isUpdateAvailable,
    dismissedVersion: String? = this.dismissedVersion,
    errorMessage: String? = this.errorMessage,
    statusMessage: String? = this.statusMessage,
    previewStatus: String? = statusMessage,
    downloadProgressPercent: Int? = this.downloadProgressPercent,
    progressPercent: Int? = downloadProgressPercent,
    previewDownloadProgress: Int? = progressPercent,
    downloadedBytes: Long = this.downloadedBytes,
    previewDownloadedBytes: Long = downloadedBytes,
    totalBytes: Long? = this.totalBytes,
    previewTotalBytes: Long? = totalBytes,
    phase: UpdateState = this.phase,
    state: UpdateState = phase,
    previewDownloadStage: UpdateState = state,
): AndroidUpdateState = AndroidUpdateState(
    isChecking = isLoading,
    isInstalling = isUpdating,
    latest = artifact,
    isUpdateAvailable = updateAvailable,
    dismissedVersion = dismissedVersion,
    errorMessage = errorMessage,
    statusMessage = previewStatus,
    downloadProgressPercent = previewDownloadProgress,
    downloadedBytes = previewDownloadedBytes,
    totalBytes = previewTotalBytes,
    phase = previewDownloadStage,
)

/** AndroidUpdateState, as the update dialog pieces name it. */
typealias NavigateToReview = AndroidUpdateState

/** UpdateState, as the download names the update phase. */
typealias AppUpdateStage = UpdateState
