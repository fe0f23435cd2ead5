/*
 * Callback that hides the logout confirmation by setting the shared state holder's value to false.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.g1_2

class DismissLogoutConfirmAction(
    private val showLogoutConfirm: g1_2<Boolean>,
) : () -> Any {
    override fun invoke(): Any {
        showLogoutConfirm.value = false
        return Unit
    }
}
