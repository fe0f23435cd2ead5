/*
 * Chooses the MFA challenge form for the selected method and passes the shared code, loading and
 * submitting state to it. The authenticator and backup code methods each get their own form. Any
 * other method name goes to the one-time-password form, which also receives the method name and
 * the contact field. The same onSendCode and challengeReady values are used as begin-setup or
 * start-challenge in the dedicated forms, so callers handle one send action for every method.
 */
package com.caldatec.feature.account

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import com.caldatec.core.ui.theme.AppColors

@Composable
private fun MfaChallengeContent(
    selectedMethod: String?,
    contact: String,
    code: String,
    setupSecret: String?,
    setupProvisioningUri: String?,
    setupQrData: String?,
    challengeReady: Boolean,
    isLoading: Boolean,
    isSubmitting: Boolean,
    backupCodes: List<String>,
    onContactChange: (String) -> Unit,
    onCodeChange: (String) -> Unit,
    onSendCode: () -> Unit,
    onVerify: () -> Unit,
) {
    when (selectedMethod) {
        // A null method means the choice is still unknown, so only a spinner is drawn.
        null -> CircularProgressIndicator(color = AppColors.KWhite)
        "authenticator" -> AuthenticatorMfaChallengeContent(
            code = code,
            setupSecret = setupSecret,
            setupProvisioningUri = setupProvisioningUri,
            setupQrData = setupQrData,
            challengeStarted = challengeReady,
            isLoading = isLoading,
            isSubmitting = isSubmitting,
            onCodeChange = onCodeChange,
            onBeginSetup = onSendCode,
            onVerify = onVerify,
        )
        "backup_codes" -> BackupCodesMfaChallengeContent(
            code = code,
            backupCodes = backupCodes,
            challengeStarted = challengeReady,
            isLoading = isLoading,
            isSubmitting = isSubmitting,
            onCodeChange = onCodeChange,
            onStartChallenge = onSendCode,
            onVerify = onVerify,
        )
        else -> OtpMfaChallengeContent(
            selectedMethod = selectedMethod,
            contact = contact,
            code = code,
            challengeStarted = challengeReady,
            isLoading = isLoading,
            isSubmitting = isSubmitting,
            onContactChange = onContactChange,
            onCodeChange = onCodeChange,
            onSendCode = onSendCode,
            onVerify = onVerify,
        )
    }
}
