/*
 * Builds the two-step sign-in setup screen and the pieces it is drawn from. b picks the view
 * model, and MfaSetupScreen reads the chosen method and setup response from it. With no method it
 * lists three method cards. The authenticator method shows c (QR code and secret, then the code)
 * or the notice f, and any other method shows the phone or e-mail flow. Most pieces come in pairs:
 * a Composer-taking entry that forwards through runWith or runRestartable, and a @Composable
 * overload with its own JvmName.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.ui.components.apiBaseUrl
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.account.AccountTextContent
import com.caldatec.feature.account.ChangedFlagComposable
import com.caldatec.feature.account.ErrorMessageContent
import com.caldatec.feature.account.TextBannerContent
import com.caldatec.feature.account.TitleLambda
import com.caldatec.feature.account.AccountDataLoader
import com.caldatec.feature.account.AuthenticatorSetupStep
import com.caldatec.feature.account.ButtonLoadingContent
import com.caldatec.feature.account.SettingsItemContent
import com.caldatec.feature.account.ChooseAuthenticatorAction
import com.caldatec.feature.account.CodeFieldContent
import com.caldatec.feature.account.ContactVerificationContent
import com.caldatec.feature.account.SendContactCodeAction
import com.caldatec.feature.account.SkipButtonContent
import com.caldatec.feature.account.TwoFactorSetupStep
import com.caldatec.feature.account.VerifyCodeAction3
import com.caldatec.feature.account.mfaSetupCoroutine
import com.caldatec.feature.account.selectMethod
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.launch

/**
 * The sign-in MFA setup screen (b, route mfa_setup) and the setup pieces it is built from, which R8
 * moved into this class: authenticator setup c, code field e, method card k, phone/e-mail
 * verification l, numbered step m, action button o, loading r, QR code s. The account part adds the
 * other members.
 */
object ge {
    /** The setup screen, as the route and its restart lambda call it ($default bit 2: view model). */
    @JvmStatic
    fun b(onBack: Function0<*>, onLoginComplete: Function0<*>, viewModel: AccountDataLoader?, composer: Composer, changed: Int, default: Int) {
        // onBack and onLoginComplete arrive as Function0<*> and are wrapped in typed lambdas that
        // call them. The passed viewModel is used only when bit 2 of default is clear and it is
        // non-null; otherwise hiltViewModel supplies one.
        runWith(composer) {
            MfaSetupScreen({ onBack() }, { onLoginComplete() }, if (default.isDefault(2) || viewModel == null) hiltViewModel() else viewModel)
        }
    }

    @Composable
    private fun MfaSetupScreen(onBack: () -> Unit, onLoginComplete: () -> Unit, viewModel: AccountDataLoader) {
        // Code, contact and the manual-code toggle survive recreation through rememberSaveable;
        // the method and setup response live in the view model.
        val code = rememberSaveable { mutableStateOf("") }
        val contact = rememberSaveable { mutableStateOf("") }
        val showManualCode = rememberSaveable { mutableStateOf(false) }
        val method = viewModel.selectedMethod.value
        val setup = viewModel.mfaSetupResponse
        // Every change keeps only digits, and at most six of them: typing "12 34-5678" stores
        // "123456".
        val onCodeChange: (String) -> Unit = { code.value = it.filter(Char::isDigit).take(6) }
        // VerifyCodeAction3 receives the code holder itself rather than its current value.
        val onVerify = VerifyCodeAction3(viewModel, onLoginComplete, code)
        // Picking a method through choose clears the code typed for the previous one.
        val choose: (String) -> Unit = { viewModel.selectMethod(it); code.value = "" }
        wd.b {
            // wd.a receives the title, the subtitle and a lambda that draws n.
            wd.a("Secure your account", "Add a second step to your sign-in") { n() }
            // The heading names authenticator and sms and labels every other non-null method
            // Email. This matches the when below, which sends every non-authenticator method to
            // the contact flow.
            if (method != null) d(if (method == "authenticator") "Authenticator app" else if (method == "sms") "Text message" else "Email")
            // For authenticator, the notice f replaces c only when there is no setup response,
            // nothing is loading and an error is present. Any other method uses the contact flow:
            // isSms is true only for "sms", and the code step opens once challengeId is above 0 (a
            // null setup counts as 0). Inputs are disabled while the view model is busy or
            // loading.
            when (method) {
                null -> {
                    // Only the authenticator card is marked recommended. Its click goes through
                    // ChooseAuthenticatorAction, while the other two call choose directly with
                    // "sms" or "email".
                    k("Authenticator app", "Codes from Google Authenticator, Authy or 1Password", Icons.Filled.Security, true, ChooseAuthenticatorAction(choose))
                    k("Text message", "A code by SMS to your phone", Icons.Filled.Sms, false) { choose("sms") }
                    k("Email", "A code to your e-mail address", Icons.Filled.Email, false) { choose("email") }
                    g()
                }
                "authenticator" -> if (setup == null && !viewModel.isLoading.value && viewModel.errorMessage != null) f() else c(
                    setup?.secret, setup?.provisioningUri, setup?.qrData, showManualCode.value, code.value,
                    viewModel.isLoading.value, viewModel.busy, { showManualCode.value = !showManualCode.value }, onCodeChange, onVerify,
                )
                else -> ContactVerificationContent(
                    method == "sms", contact.value, code.value, (setup?.challengeId ?: 0) > 0, viewModel.busy || viewModel.isLoading.value,
                    { contact.value = it }, onCodeChange, SendContactCodeAction(viewModel, contact), onVerify,
                )()
            }
            // An error shows as an untitled banner in error colours below the step content, and a
            // status message, when present, follows it.
            viewModel.errorMessage?.let { h(it, AppColors.errorContainer, AppColors.error, AppColors.error) }
            viewModel.statusMessage.value?.let { a(it) }
            if (method != null) {
                // Clearing both the method and the setup response returns to the cards and drops
                // the secret or challenge of the abandoned method.
                TextButton(onClick = { viewModel.selectedMethod.value = null; viewModel.setMfaSetupResponse(null) }) {
                    Text("Choose another method")
                }
            }
            // Skipping launches mfaSetupCoroutine in viewModelScope, so the work belongs to the
            // view model rather than to this composition; the button is disabled while busy.
            TextButton(
                onClick = { viewModel.viewModelScope.launch { mfaSetupCoroutine(viewModel, onLoginComplete) } },
                enabled = !viewModel.busy,
            ) { SkipButtonContent(viewModel.busy) }
            // The way back to sign in is offered at every step.
            TextButton(onClick = onBack) { Text("Back to sign in") }
        }
    }

    /** Authenticator setup: step 1 scan (or enter the secret), step 2 the app's code. */
    @JvmStatic
    fun c(
        setupSecret: String?,
        setupProvisioningUri: String?,
        setupQrData: String?,
        showManualCode: Boolean,
        code: String,
        isLoading: Boolean,
        isSubmitting: Boolean,
        onToggleManual: () -> Unit,
        onCodeChange: (String) -> Unit,
        onVerify: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Forwards every argument unchanged to the composable overload below.
        runWith(composer) {
            c(setupSecret, setupProvisioningUri, setupQrData, showManualCode, code, isLoading, isSubmitting, onToggleManual, onCodeChange, onVerify)
        }
    }

    /**
     * The JvmName keeps this overload apart from the Composer-taking c on the JVM.
     */
    @Composable
    @JvmName("cComposable")
    fun c(
        setupSecret: String?,
        setupProvisioningUri: String?,
        setupQrData: String?,
        showManualCode: Boolean,
        code: String,
        isLoading: Boolean,
        isSubmitting: Boolean,
        onToggleManual: () -> Unit,
        onCodeChange: (String) -> Unit,
        onVerify: () -> Unit,
    ) {
        // Null secret, URI or QR data become empty strings before they reach
        // AuthenticatorSetupStep.
        m("1", "Scan the QR code") {
            AuthenticatorSetupStep(isLoading, setupQrData.orEmpty(), onToggleManual, showManualCode, setupSecret.orEmpty(), setupProvisioningUri.orEmpty())(this)
        }
        m("2", "Verify the code") {
            // TwoFactorSetupStep is invoked directly with the step's ColumnScope receiver,
            // currentComposer and 0.
            TwoFactorSetupStep(code, onCodeChange, isSubmitting, onVerify)(this, currentComposer, 0)
        }
    }

    /** The six-digit code field. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(code: String, onCodeChange: (String) -> Unit, composer: Composer, changed: Int) {
        // CodeFieldContent receives the same code and changed flags, with the callback cast to
        // accept Any?.
        runRestartable(composer, 1329513470, { CodeFieldContent(code, onCodeChange as (Any?) -> Unit, changed) }) {
            // This field applies no digit or length rule; any limit comes from the onCodeChange it
            // is given. NumberPassword only selects the keyboard.
            xd.a(
                value = code,
                onValueChange = onCodeChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("000000") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
        }
    }

    /** A method card: icon, title and subtitle, "Recommended" on the preferred one. */
    @JvmStatic
    fun k(title: String, subtitle: String, icon: ImageVector, recommended: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
        // The Function0<*> is wrapped in a lambda that calls it, so the composable overload gets a
        // typed () -> Unit.
        runWith(composer) { k(title, subtitle, icon, recommended) { onClick() } }
    }

    @Composable
    @JvmName("kComposable")
    fun k(title: String, subtitle: String, icon: ImageVector, recommended: Boolean, onClick: () -> Unit) {
        // The whole card is the click target, with a fixed 12dp rounded shape and a 1dp
        // outlineVariant border. Icon, subtitle, title and the recommended flag go to
        // SettingsItemContent.
        Surface(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
            content = androidx.compose.material3.uncheckedCast(SettingsItemContent(icon, subtitle, title, recommended)),
        )
    }

    /** SMS or e-mail setup: the contact and its send button, then the code sent to it. */
    @Composable
    @JvmStatic
    fun l(
        isSms: Boolean,
        contact: String,
        code: String,
        challengeReady: Boolean,
        isSubmitting: Boolean,
        onContactChange: (String) -> Unit,
        onCodeChange: (String) -> Unit,
        onSendCode: () -> Unit,
        onVerify: () -> Unit,
    ) {
        // The step title, placeholder and keyboard all switch on isSms: a Phone keyboard for SMS
        // and an Email keyboard otherwise.
        m("1", if (isSms) "Your phone number" else "Your e-mail address") {
            xd.a(
                value = contact,
                onValueChange = onContactChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(if (isSms) "+254 700 000 000" else "you@example.com") },
                keyboardOptions = KeyboardOptions(keyboardType = if (isSms) KeyboardType.Phone else KeyboardType.Email),
            )
            Spacer(Modifier.height(12.dp))
            // Sending needs a contact with at least one non-whitespace character and no request in
            // flight; isNotBlank rejects "   ".
            OutlinedButton(onClick = onSendCode, enabled = contact.isNotBlank() && !isSubmitting, modifier = Modifier.fillMaxWidth()) {
                // Once a challenge exists, the same button resends, so its label changes.
                Text(if (challengeReady) "Send a new code" else "Send code")
            }
        }
        // Step 2 appears only once challengeReady is true, so no code field shows before a code
        // was requested.
        if (challengeReady) {
            m("2", "Enter the code we sent") {
                e(code, onCodeChange, currentComposer, 0)
                Spacer(Modifier.height(12.dp))
                // Verify is enabled only at exactly six characters, so a five-digit code leaves it
                // off; o also disables it while isSubmitting.
                o("Verify & Enable", isSubmitting, code.length == 6, onVerify, currentComposer, 0)
            }
        }
    }

    /** A numbered setup step: number badge and title over its content. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(number: String, title: String, content: (Any?, Composer, Int) -> Unit, composer: Composer, changed: Int) {
        // The content arrives typed as (Any?, Composer, Int) -> Unit and is cast to a ColumnScope
        // composable before the composable overload runs it.
        runWith(composer) { m(number, title, androidx.compose.material3.uncheckedCast<@Composable ColumnScope.() -> Unit>(content)) }
    }

    @Composable
    @JvmName("mComposable")
    fun m(number: String, title: String, content: @Composable ColumnScope.() -> Unit) {
        // The step is a full-width column with a 1dp outlineVariant border on 12dp rounded corners
        // and 16dp inner padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(12.dp))
                .padding(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A 24dp circle in the primary colour centres the step number in onPrimary.
                Box(
                    Modifier.size(24.dp).background(MaterialTheme.colorScheme.primary, CircleShape),
                    contentAlignment = Alignment.Center,
                ) { Text(number, color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelSmall) }
                Spacer(Modifier.width(8.dp))
                Text(title, fontWeight = FontWeight.SemiBold)
            }
            Spacer(Modifier.height(12.dp))
            // The content runs in the column's scope, 12dp below the header row.
            content()
        }
    }

    /** The step's main button, a spinner while its request runs. */
    @JvmStatic
    fun o(label: String, isLoading: Boolean, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        runWith(composer) {
            // Loading always disables the button, whatever enabled says; ButtonLoadingContent
            // receives the loading flag and the label.
            Button(
                onClick = onClick,
                enabled = enabled && !isLoading,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                content = androidx.compose.material3.uncheckedCast(ButtonLoadingContent(isLoading, label)),
            )
        }
    }

    /** A line of the setup's text: its status (restart lambda AccountTextContent). */
    @JvmStatic
    fun a(text: String, composer: Composer?, changed: Int) =
        runRestartable(composer!!, 1458126551, { AccountTextContent(changed, text) }) { a(text) }

    @Composable
    @JvmName("aComposable")
    fun a(text: String) {
        Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
    }

    /** The chosen method's title over its setup (restart lambda TitleLambda). */
    @JvmStatic
    fun d(label: String, composer: Composer?, changed: Int) =
        runRestartable(composer!!, -804627385, { TitleLambda(changed, label) }) { d(label) }

    @Composable
    @JvmName("dComposable")
    fun d(label: String) {
        Text(label, fontWeight = FontWeight.SemiBold)
    }

    /** The authenticator setup's notice when its key could not be loaded (restart lambda ErrorMessageContent). */
    @JvmStatic
    fun f(changed: Int, composer: Composer?) =
        runRestartable(composer!!, 2079461033, { ErrorMessageContent(changed) }) { f() }

    @Composable
    @JvmName("fComposable")
    fun f() {
        // The notice is a fixed banner in error colours with no title.
        h("The setup key could not be loaded. Choose another method and try again.", AppColors.errorContainer, AppColors.error, AppColors.error)
    }

    /** The note under the method cards (restart lambda RecomposeLambda). */
    @JvmStatic
    fun g(changed: Int, composer: Composer?) = runWith(composer!!) { g() }

    @Composable
    @JvmName("gComposable")
    fun g() {
        Text("You can add or change methods later in Security.", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }

    /**
     * A message banner: optional bold title over the text, on a bordered background (restart lambda
     * TextBannerContent; colours as packed Longs, $default bit 4: no title).
     */
    @JvmStatic
    fun h(text: String, background: Long, border: Long, textColor: Long, title: String?, composer: Composer?, changed: Int, default: Int) {
        // When bit 4 of default is set, the title is dropped even if a non-null one was passed.
        val shownTitle = if (default.isDefault(4)) null else title
        // TextBannerContent gets an empty string for a missing title, which the composable
        // overload treats the same as null.
        runRestartable(composer!!, -1611092237, { TextBannerContent(text, background, border, textColor, shownTitle ?: "", changed, default) }) {
            // Each packed Long colour goes through colorOf before drawing.
            h(text, colorOf(background), colorOf(border), colorOf(textColor), shownTitle)
        }
    }

    /**
     * title defaults to null, so MfaSetupScreen and f pass only the text and the colours.
     */
    @Composable
    @JvmName("hComposable")
    fun h(text: String, background: Color, border: Color, textColor: Color, title: String? = null) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(background, RoundedCornerShape(10.dp))
                .border(1.dp, border, RoundedCornerShape(10.dp))
                .padding(12.dp),
        ) {
            // The title line is skipped for null and for an empty string alike.
            if (!title.isNullOrEmpty()) Text(title, color = textColor, fontWeight = FontWeight.SemiBold)
            Text(text, color = textColor, style = MaterialTheme.typography.bodySmall)
        }
    }

    /** The brand logo of the setup header (restart lambda ChangedFlagComposable). */
    @JvmStatic
    fun n(changed: Int, composer: Composer?) =
        runRestartable(composer!!, 1773940861, { ChangedFlagComposable(changed) }) { n() }

    @Composable
    @JvmName("nComposable")
    fun n() {
        ae.c("$apiBaseUrl/static/logos/brand.svg", null, Modifier.height(56.dp))
    }

    /** Loading in the QR code's place. */
    @JvmStatic
    fun r(changed: Int, composer: Composer) {
        runWith(composer) { r() }
    }

    @Composable
    @JvmName("rComposable")
    fun r() {
        // The placeholder box is 180dp high, the same size as the QR canvas in s.
        Box(Modifier.fillMaxWidth().height(180.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /** The authenticator's QR code of the otpauth URI. */
    @JvmStatic
    fun s(setupQrData: String, composer: Composer, changed: Int) {
        runWith(composer) { s(setupQrData) }
    }

    @Composable
    @JvmName("sComposable")
    fun s(setupQrData: String) {
        // The encoding is remembered per setupQrData and reruns only when the data changes.
        val matrix = remember(setupQrData) {
            // Blank data gives no matrix, and runCatching turns an encoder failure into null as
            // well. Asking for 0 by 0 leaves the encoder at its smallest size.
            if (setupQrData.isBlank()) null else runCatching { QRCodeWriter().encode(setupQrData, BarcodeFormat.QR_CODE, 0, 0) }.getOrNull()
        }
        // The 180dp canvas has a white background and 8dp padding, so the modules are drawn in the
        // inner area with white around them. contentDescription names the image for accessibility.
        Canvas(
            Modifier
                .size(180.dp)
                .background(Color.White)
                .padding(8.dp)
                .semantics { contentDescription = "Authenticator QR code" },
        ) {
            // With no matrix the canvas stays plain white.
            if (matrix != null) {
                // Cells are square, with a side of size.width divided by the matrix width, kept as
                // a float. An inner width of 574 px and a 41-wide matrix give 14 px cells, and
                // rows reuse the same size.
                val cell = size.width / matrix.width
                for (x in 0 until matrix.width) {
                    for (y in 0 until matrix.height) {
                        // Only set modules are painted black; unset ones leave the white
                        // background showing.
                        if (matrix.get(x, y)) drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
                    }
                }
            }
        }
    }

    // ---- the account part's members

    /** The authenticator apps to download (AccountComposableLambdaB's app list step), one line each. */
    @JvmStatic
    fun q(apps: List<String>, composer: Composer?, changed: Int) {
        runWith(composer!!) { q(apps) }
    }

    @Composable
    @JvmName("qComposable")
    fun q(apps: List<String>) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Each app becomes one bullet line; an empty list leaves an empty column.
            apps.forEach { Text("\u2022 $it", style = MaterialTheme.typography.bodySmall) }
        }
    }
}
