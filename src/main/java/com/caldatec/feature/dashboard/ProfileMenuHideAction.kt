/*
 * Has the same effect as ProfileMenuDismissAction: it sets showProfileMenu to false and does
 * nothing else.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

class ProfileMenuHideAction(private val showProfileMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showProfileMenu.value = false
    }
}
