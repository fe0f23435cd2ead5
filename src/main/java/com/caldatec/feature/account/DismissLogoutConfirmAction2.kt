/*
 * Hides the logout confirmation by setting its state to false; repeated calls change nothing.
 */
package com.caldatec.feature.account

class DismissLogoutConfirmAction2(
    private val showLogoutConfirm: androidx.compose.runtime.g1_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showLogoutConfirm.value = false
    }
}
