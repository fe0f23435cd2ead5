/*
 * Closes the profile menu by setting showProfileMenu to false. Repeated calls simply leave it
 * false.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

class ProfileMenuDismissAction(private val showProfileMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showProfileMenu.value = false
    }
}
