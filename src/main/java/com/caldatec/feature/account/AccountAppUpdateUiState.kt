/*
 * Immutable update-check state in which every field has a default, so the no-argument constructor
 * gives an idle state with no artifact, no progress, no byte total and no messages.
 */
package com.caldatec.feature.account

import com.caldatec.core.network.api.ReleaseArtifactDto

data class AccountAppUpdateUiState(
    val currentVersion: String = "1.0.8",
    val latestArtifact: ReleaseArtifactDto? = null,
    val isChecking: Boolean = false,
    val isInstalling: Boolean = false,
    val isUpdateAvailable: Boolean = false,
    val isMandatory: Boolean = false,
    val statusMessage: String? = null,
    val errorMessage: String? = null,
    val downloadProgressPercent: Int? = null,
    val downloadedBytes: Long = 0L,
    val totalBytes: Long? = null,
    val isMandatoryGateVisible: Boolean = false,
)
