/*
 * Callback that reloads the dashboard bootstrap without forcing a refresh and then sets the
 * notifications state visible through setBannerVisible.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.g1_2

class OpenNotificationsAction(
    private val viewModel: DashboardViewModel,
    private val showNotifications: g1_2<Boolean>,
) : () -> Any {
    override fun invoke(): Any {
        viewModel.reloadBootstrap(forceRefresh = false)
        setBannerVisible(showNotifications, true)
        return Unit
    }
}
