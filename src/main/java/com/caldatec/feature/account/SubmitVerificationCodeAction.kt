/*
 * A click handler that submits the trimmed verification code for the setup's challenge; on success
 * it refreshes the shell first and then navigates back.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import com.caldatec.core.network.api.MfaSetupMethodResponse

internal class SubmitVerificationCodeAction(
    private val verificationCode: MutableState<String>,
    private val setup: MfaSetupMethodResponse?,
    private val viewModel: AccountSecurityViewModel,
    private val onShellRefresh: () -> Unit,
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
            // Empty or whitespace-only input returns early, so no verification request is sent.
            if (verificationCode.value.isBlank()) return
            // A null setup or a null challenge id sends 0 as the challenge id.
            val challengeId = setup?.challengeId ?: 0
            val code = verificationCode.value.trim()
            viewModel.verifyMfaCode(
                challengeId = challengeId,
                code = code,
                onSuccess = {
                    onShellRefresh()
                    onBack()
                }
            )
        }
}
