/*
 * Lays out one MFA setup method inside a column. It passes the contact value with a remembered
 * change handler to xd.a, then a full-width contact submit action to y_2.a. Once the setup
 * response holds a positive challengeId, it does the same for the verification code and its submit
 * action. The contact and code texts live in MutableState objects owned by the caller. Both
 * actions are enabled only while their text is non-blank and the view model is not busy.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.network.api.MfaSetupMethodResponse

class MfaSetupMethodContent(
    private val method: String,
    private val contact: MutableState<String>,
    private val viewModel: AccountSecurityViewModel,
    private val setup: MfaSetupMethodResponse?,
    private val verificationCode: MutableState<String>,
    private val onShellRefresh: () -> Unit,
    private val onBack: () -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) = composed(composer) {
        // Returns early when the changed bits match the skip pattern and the composer is skipping,
        // so none of the calls below run.
        if ((changed and 81) == 16 && composer.skipping) { composer.skipToGroupEnd(); return@composed }
        // ContactFieldUpdater is remembered with contact as its key, so the same handler is reused
        // until a different state object arrives. The keyboard type is Phone only when method is
        // exactly "sms"; "email" or "SMS" both get Email.
        xd.a(contact.value, remember(contact) { ContactFieldUpdater(contact) }, Modifier.fillMaxWidth(), false, false, false, false, null, null,
            composableLambda(composer, -460035052, true, ContactTypeLabel(method)), null, null, null, true, 0, 0, null, null,
            KeyboardOptions(keyboardType = if (method == "sms") KeyboardType.Phone else KeyboardType.Email), null, composer, 805306752, 3072, 777720)
        Spacer(Modifier.height(16.dp))
        // Enabled only for non-blank contact text while the view model is not busy, so "  " keeps
        // it disabled.
        y_2.a(ContactSubmitAction(viewModel, method, contact), Modifier.fillMaxWidth(), contact.value.isNotBlank() && !viewModel.isBusy(),
            null, null, null, null, null, null,
            composableLambda(composer, 1848933348, true, VerificationButtonLabel(viewModel)), composer, 805306416, 504)
        // A null setup or a null challengeId counts as 0, so the code step appears only when the
        // id is above zero.
        if ((setup?.challengeId ?: 0) > 0) {
            Spacer(Modifier.height(16.dp))
            // Uses the same remembering pattern as the contact handler, keyed on verificationCode.
            xd.a(verificationCode.value, remember(verificationCode) { VerificationCodeChangeHandler(verificationCode) }, Modifier.fillMaxWidth(),
                false, false, false, false, null, null, AccountSectionComposables.sectionLambda20, null, null, null, true, 0, 0, null, null, null, null,
                composer, 805306752, 3072, 1039864)
            Spacer(Modifier.height(16.dp))
            // setup is non-null here because the check above rules out null, and this action uses
            // the same non-blank and not-busy rule as the contact action.
            y_2.a(SubmitVerificationCodeAction(verificationCode, setup, viewModel, onShellRefresh, onBack), Modifier.fillMaxWidth(),
                verificationCode.value.isNotBlank() && !viewModel.isBusy(), null, null, null, null, null, null,
                composableLambda(composer, -747597719, true, VerifyButtonLabelContent(viewModel)), composer, 805306416, 504)
        }
    }
}
