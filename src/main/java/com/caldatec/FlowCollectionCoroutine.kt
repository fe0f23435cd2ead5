/*
 * Collects the view model's session-expired events, suspending while the flow is active.
 */
package com.caldatec

import androidx.compose.ui.platform.u3_2

internal class FlowCollectionCoroutine (private val viewModel: UpdateViewModel) {
    suspend fun run() {
        viewModel.sessionExpiredHandler.events.collect(u3_2(viewModel, 3))
    }
}
