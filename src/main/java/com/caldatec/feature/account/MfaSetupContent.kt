/*
 * Lays out the MFA setup screen for one method inside a scrolling column. The method string picks
 * the branch: "authenticator" goes to MfaSetupSectionContent, and any other value goes to
 * MfaSetupMethodContent along with the contact state. Both branches get the same setup,
 * verificationCode, view model and callbacks. The background is applied before the scroll and
 * padding modifiers, so it fills the whole area while the padding sits inside the scrolled
 * content. Backup codes from the view model are appended as a final section when present.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.je
import com.caldatec.core.network.api.MfaSetupMethodResponse
import com.caldatec.core.ui.theme.AppColors

fun MfaSetupContent(
    isLoadingSetup: Boolean,
    method: String,
    viewModel: AccountSecurityViewModel,
    setup: MfaSetupMethodResponse?,
    verificationCode: MutableState<String>,
    onShellRefresh: () -> Unit,
    onBack: () -> Unit,
    contact: MutableState<String>,
): Any = paddedContent { padding ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(padding)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The progress bar is added above the method section rather than replacing it, so the
        // setup content still renders while isLoadingSetup is true.
        if (isLoadingSetup) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                color = AppColors.accent,
            )
        }

        if (method == "authenticator") {
            je.h(
                "Authenticator Setup",
                "Use the shared backend contract to display the secret and provisioning URI",
            ) {
                // The authenticator branch receives neither method nor contact, since its section
                // takes only the setup, the code state, the view model and the callbacks.
                MfaSetupSectionContent(
                    verificationCodeDelegate = verificationCode,
                    setup = setup,
                    viewModel = viewModel,
                    onShellRefresh = onShellRefresh,
                    onBack = onBack,
                )
            }
        } else {
            // Only "sms" gets the SMS title. Every other non-authenticator value, not just
            // "email", is titled Email Verification.
            je.h(
                if (method == "sms") "SMS Verification" else "Email Verification",
                "Request a challenge, then verify the code to complete setup",
            ) {
                MfaSetupMethodContent(
                    method = method,
                    contact = contact,
                    viewModel = viewModel,
                    setup = setup,
                    verificationCode = verificationCode,
                    onShellRefresh = onShellRefresh,
                    onBack = onBack,
                )(this, currentComposer, 0)
            }
        }

        // Appended only when viewModel.backupCodes holds at least one code. The list is passed
        // unchanged to SettingSectionItems.
        if (viewModel.backupCodes.value.isNotEmpty()) {
            je.h(
                "Backup Codes",
                "Store these securely; each code can be used once",
            ) {
                SettingSectionItems(codes = viewModel.backupCodes.value)
            }
        }
    }
}
