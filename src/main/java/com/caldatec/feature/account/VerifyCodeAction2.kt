/*
 * Submit handler for an authenticator code: with a non-blank code it calls verifyMfaCode with
 * method "authenticator", the entered code and a ShellRefreshAndBackAction built from the refresh
 * and back callbacks.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

class VerifyCodeAction2(
    private val viewModel: AccountSecurityViewModel,
    private var verificationCode: MutableState<String>,
    private val onShellRefresh: () -> Unit,
    private val onBack: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // A blank or whitespace-only code makes the click do nothing.
        if (verificationCode.value.isNotBlank()) {
            val delegate = ShellRefreshAndBackAction(onShellRefresh, onBack)
            // the trailing 2 leaves the second argument at its default
            AccountSecurityViewModel.verifyMfaCode(viewModel, "authenticator", null, verificationCode.value, delegate, 2)
        }
    }
}
