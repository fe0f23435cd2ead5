package com.caldatec

import com.caldatec.core.network.api.ReleaseArtifactDto

internal data class AndroidUpdateState(
    val isChecking: Boolean,
    val isInstalling: Boolean,
    val latest: ReleaseArtifactDto?,
    val isUpdateAvailable: Boolean,
    val dismissedVersion: String?,
    val errorMessage: String?,
    val statusMessage: String?,
    val downloadProgressPercent: Int?,
    val downloadedBytes: Long,
    val totalBytes: Long?,
    val phase: UpdateState
) {
    /**
     * True only when an update is available and latest is mandatory. A null latest gives false.
     */
    val requiresUpdate: Boolean
        get() = isUpdateAvailable && latest?.isMandatory == true
}
