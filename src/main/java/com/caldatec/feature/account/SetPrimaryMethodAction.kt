/*
 * Clears showSetPrimaryConfirm before calling verifyCode with "set_primary" and method.method, so
 * the flag is already false if that call throws; results go to
 * SecurityLambdas.onPrimaryMethodResult.
 */
package com.caldatec.feature.account

import com.caldatec.core.network.api.MfaMethodInfo

    class SetPrimaryMethodAction(
    private val viewModel: AccountSecurityViewModel,
    private val method: MfaMethodInfo,
    private val showSetPrimaryConfirm: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSetPrimaryConfirm.value = false
        viewModel.verifyCode("set_primary", method.method, SecurityLambdas.onPrimaryMethodResult)
    }
}
