/*
 * Sets the shared showLogoutConfirm state to true, so composables reading it see the logout
 * confirmation requested.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import functions.NoArgAction

class ShowLogoutConfirm(
    private val showLogoutConfirm: MutableState<Boolean>,
) : NoArgAction {
    override fun invoke() {
        showLogoutConfirm.value = true
    }
}
