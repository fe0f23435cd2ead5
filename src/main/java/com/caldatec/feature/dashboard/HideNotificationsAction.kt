/*
 * Invoking it updates the caller's MutableState through setBannerVisible(false).
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

/**
 * Hides the notifications panel.
 */
internal class HideNotificationsAction(
    private val showNotifications: MutableState<Boolean>,
) : () -> Unit {

    override operator fun invoke() {
        showNotifications.setBannerVisible(false)
    }
}
