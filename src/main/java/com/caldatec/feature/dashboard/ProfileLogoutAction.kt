/*
 * Callback that hides the profile menu through setSheetVisible and then sets the logout
 * confirmation state to true, in that order.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.g1_2

class ProfileLogoutAction(
    private val showProfileMenu: g1_2<Boolean>,
    private val showLogoutConfirm: g1_2<Boolean>,
) : () -> Any {
    override fun invoke(): Any {
        setSheetVisible(showProfileMenu, false)
        showLogoutConfirm.value = true
        return Unit
    }
}
