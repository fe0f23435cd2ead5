package com.caldatec.feature.dashboard

/**
 * Hides the notifications panel and navigates to the notifications screen.
 */
class NotificationsNavigationAction(
    private val showNotificationsState: androidx.compose.runtime.g1_2<Boolean>,
    private val onNavigateToNotifications: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The panel is hidden first, so it is already closed when the navigation callback runs.
        setBannerVisible(showNotificationsState, false)
        onNavigateToNotifications()
    }
}
