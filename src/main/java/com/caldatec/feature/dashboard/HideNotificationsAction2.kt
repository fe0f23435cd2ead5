/*
 * Each invocation passes the shared showNotifications state and false to setBannerVisible.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

class HideNotificationsAction2(
    private val showNotifications: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setBannerVisible(showNotifications, false)
    }
}
