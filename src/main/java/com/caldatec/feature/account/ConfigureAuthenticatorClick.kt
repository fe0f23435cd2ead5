/*
 * Builds the verification method settings card, where each row reports a fixed method key
 * (authenticator, sms, email or backup_codes) through onConfigureMethod.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composable

@Composable
fun VerificationMethodCard(
    mfaConfig: MfaConfig,
    onConfigureMethod: (String) -> Unit,
) {
    SettingsCard(title = "Verification Method") {
        // The authenticator row is always present, whatever mfaConfig holds.
        SettingsItem(
            label = "Authenticator app",
            value = "Use a TOTP app such as Google Authenticator or Authy",
            onClick = { onConfigureMethod("authenticator") },
        )
        
                // The optional rows below appear only when their flag is on; a null contact drops
                // the "Enabled on …" detail and shows just "Enabled".
                if (mfaConfig.smsEnabled) {
                    SettingsItem(
                        label = "SMS verification",
                        value = mfaConfig.smsPhone?.let { "Enabled on $it" } ?: "Enabled",
                        onClick = { onConfigureMethod("sms") },
                    )
                }
                if (mfaConfig.emailEnabled) {
                    SettingsItem(
                        label = "Email verification",
                        value = mfaConfig.emailAddress?.let { "Enabled on $it" } ?: "Enabled",
                        onClick = { onConfigureMethod("email") },
                    )
                }
                if (mfaConfig.backupCodesEnabled) {
                    SettingsItem(
                        label = "Backup codes",
                        value = mfaConfig.backupCodesRemaining?.let { "$it codes remaining" } ?: "Available",
                        onClick = { onConfigureMethod("backup_codes") },
                    )
                }
    }
}
