/*
 * Starts installation of the latest release artifact from the captured update state by passing it
 * to onInstallAppUpdate.
 */
package com.caldatec.feature.account

import com.caldatec.core.network.api.ReleaseArtifactDto

internal class InstallUpdateAction(private val state: AccountAppUpdateUiState, private val onInstallAppUpdate: (ReleaseArtifactDto) -> Unit) : () -> Unit {
    override fun invoke() {
        val latestArtifact = this.state.latestArtifact
        // With no latest artifact, invoking does nothing, so the callback never receives null.
        if (latestArtifact != null) {
            this.onInstallAppUpdate.invoke(latestArtifact)
        }
    }
}
