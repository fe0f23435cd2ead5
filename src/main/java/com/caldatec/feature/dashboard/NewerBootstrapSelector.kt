/*
 * Chooses between an incoming bootstrap response and the one already held in dashboard state,
 * keeping whichever is newer.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.State
import com.caldatec.core.network.api.BootstrapResponse
import model.DashboardUiState

internal class NewerBootstrapSelector(
    private val bootstrapResponse: BootstrapResponse?,
    private val state: State<DashboardUiState>,
) : () -> BootstrapResponse? {
    override fun invoke(): BootstrapResponse? {
        val incoming = bootstrapResponse
        // With incoming generatedAt 100 and existing 200, existing wins. On a tie, incoming wins.
        // A null incoming returns existing, which may also be null.
        val existing = state.value.bootstrapResponse
        // Prefer the state's bootstrap when it was generated after the incoming one.
        return if (incoming == null || (existing != null && existing.generatedAt > incoming.generatedAt)) existing else incoming
    }
}
