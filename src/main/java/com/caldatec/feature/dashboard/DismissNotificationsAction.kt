/*
 * Each call passes false to setBannerVisible on the notifications state held since construction.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

/**
 * Hides the notifications panel.
 */
internal class DismissNotificationsAction(
    private val showNotifications: MutableState<Boolean>,
) : () -> Unit {

    override operator fun invoke() {
        showNotifications.setBannerVisible(false)
    }
}
