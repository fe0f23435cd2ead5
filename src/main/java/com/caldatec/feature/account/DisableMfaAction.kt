/*
 * Click handler that closes the disable-confirmation dialog and then asks the view model to
 * disable the given MFA method.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import com.caldatec.core.network.api.MfaMethodInfo

class DisableMfaAction(
    private val viewModel: AccountSecurityViewModel,
    private val method: MfaMethodInfo,
    private val showDisableConfirm: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // The flag is cleared before the request, so the dialog hides whatever the update's
        // outcome.
        showDisableConfirm.value = false
        viewModel.updateMfaMethod("disable", method.id, InvitationRejectReason.ON_DISABLED)
    }
}
