package com.caldatec.feature.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.platform.helper.AppPlatformHelper
import com.caldatec.core.network.api.BootstrapProfile
import com.caldatec.core.network.api.BootstrapProfileMerchant
import com.caldatec.core.network.api.BootstrapResponse
import com.google.android.gms.internal.mlkit_vision_barcode.ge
import com.google.android.gms.internal.mlkit_vision_barcode.je
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Names the profile settings, security and MFA pieces use that the tree lacks (view model members, the
// switcher's bootstrap fill, small content lambdas), joined to what the screens already have.

// ---- lists ---------------------------------------------------------------------------------------

/** An item of an account settings lazy list (any row value; its content type is not told apart). */
typealias AccountSettingsListItem = Any?

/** The lazy list's default content type of an item: none. */
val ItemContentType: (Any?) -> Any? = { null }

// ---- the business switcher's view model (SettingsViewModel) --------------------------------------

/** Shows every business again: the search and the banners cleared. */
fun SettingsViewModel.reload() =
    setState(uiState.copy(query = "", filteredMerchants = uiState.merchants, errorMessage = null, successMessage = null))

/** The businesses the switcher offers (its contexts). */
val BusinessSwitcherUiState.contexts: List<BusinessLabel> get() = merchants

/** The search text, which selects the businesses shown. */
val BusinessSwitcherUiState.selectedKey: String get() = query

/** The helper that maps a bootstrap to the switcher's businesses. */
val SettingsViewModel.contextMapper: AppPlatformHelper get() = appPlatformHelper

/** The bootstrap's merchant profiles. */
@Suppress("UnusedReceiverParameter")
fun AppPlatformHelper.mapContexts(bootstrapResponse: BootstrapResponse?): List<BootstrapProfileMerchant> =
    AppPlatformHelper.getMerchantProfiles(bootstrapResponse)

/** The businesses shown for the search text (every one for a blank search). */
@Suppress("UnusedReceiverParameter")
fun SettingsViewModel.Companion.resolveSelection(selectedKey: String, contexts: List<BusinessLabel>): List<BusinessLabel> =
    SettingsViewModel.filterMerchants(selectedKey.trim(), contexts)

val BootstrapProfile.accountType: String get() = profileMode
val BootstrapProfile.name: String? get() = currentMerchantName.ifBlank { null } ?: currentMerchant?.name
val BootstrapProfile.merchant: BootstrapProfileMerchant? get() = currentMerchant
val BootstrapProfile.isPersonal: Boolean get() = isPersonalMode
val BootstrapProfile.isMerchant: Boolean get() = isMerchantMode

/**
 * The switcher's state filled from a bootstrap (ApplyBootstrapCoroutine's copy): loading ends, the businesses,
 * those shown, the mode, the current business and the flags are set; a null query and the four trailing nulls
 * keep the state's values (the mask marks what is kept).
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun BusinessSwitcherUiState.Companion.copyOf(
    state: BusinessSwitcherUiState,
    query: String?,
    isLoadingMerchants: Boolean,
    merchants: List<BusinessLabel>,
    filteredMerchants: List<BusinessLabel>,
    currentProfileMode: String,
    currentMerchantName: String?,
    currentMerchantId: Int?,
    isPersonalMode: Boolean,
    isMerchantMode: Boolean,
    hasMultipleBusinesses: Boolean,
    hasAnyBusiness: Boolean,
    errorMessage: String?,
    successMessage: String?,
    selectedMerchantId: Int?,
    pendingSwitchConfirm: BusinessSwitchConfirm?,
    mask: Int,
): BusinessSwitcherUiState = state.copy(
    query = query ?: state.query,
    isLoadingMerchants = isLoadingMerchants,
    merchants = merchants,
    filteredMerchants = filteredMerchants,
    currentProfileMode = currentProfileMode,
    currentMerchantName = currentMerchantName,
    currentMerchantId = currentMerchantId,
    isPersonalMode = isPersonalMode,
    isMerchantMode = isMerchantMode,
    hasMultipleBusinesses = hasMultipleBusinesses,
    hasAnyBusiness = hasAnyBusiness,
    errorMessage = errorMessage ?: state.errorMessage,
    successMessage = successMessage ?: state.successMessage,
    selectedMerchantId = selectedMerchantId ?: state.selectedMerchantId,
    pendingSwitchConfirm = pendingSwitchConfirm ?: state.pendingSwitchConfirm,
)

/** The confirmation of a switch to the personal profile (its icon is the person). */
val BusinessSwitchConfirm.isActive: Boolean get() = isPersonalSwitch

// ---- business settings ---------------------------------------------------------------------------

/** The business settings top bar's title: the business's name. */
class AccountSecurityCallGroup(private val state: BusinessSettingsUiState) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) {
        Text(state.merchantName.ifBlank { "Business" }, fontWeight = FontWeight.SemiBold)
    }
}

/** The business settings top bar's back button. */
class MobileStringResources(private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) {
        IconButton(onClick = onBack) { Icon(a0.k_2.d(), "Back") }
    }
}

/** The business summary's avatar: the business's logo (its initials until it loads). */
typealias ZoomableImageContent = MerchantLogoContent

// ---- MFA -----------------------------------------------------------------------------------------

/** Starts the setup of the method the manager opened (its authenticator secret, for the authenticator). */
fun SelectMethodCoroutine(viewModel: AccountSecurityViewModel, method: String): suspend CoroutineScope.() -> Unit =
    { viewModel.loadMfaSetup(method) }

/** The opened method is taken up: the messages of the screen before are cleared. */
fun AccountSecurityViewModel.consumePendingMethod() = clearMessages()

/** The account's second-step methods, as the verification method card shows them. */
class MfaConfig(
    val smsEnabled: Boolean,
    val smsPhone: String?,
    val emailEnabled: Boolean,
    val emailAddress: String?,
    val backupCodesEnabled: Boolean,
    val backupCodesRemaining: Int?,
)

/** A titled settings card. */
@Composable
fun SettingsCard(title: String, content: @Composable ColumnScope.() -> Unit) = je.h(title, "", content)

/** A settings row that opens the method's setup. */
@Composable
fun SettingsItem(label: String, value: String, onClick: () -> Unit) = je.b(label, value, onClick)

/** The authenticator's challenge: its setup is begun first, then the app's code is checked. */
@Composable
fun AuthenticatorMfaChallengeContent(
    code: String,
    setupSecret: String?,
    setupProvisioningUri: String?,
    setupQrData: String?,
    challengeStarted: Boolean,
    isLoading: Boolean,
    isSubmitting: Boolean,
    onCodeChange: (String) -> Unit,
    onBeginSetup: () -> Unit,
    onVerify: () -> Unit,
) {
    if (!challengeStarted && setupSecret == null) {
        OutlinedButton(onClick = onBeginSetup, enabled = !isLoading, modifier = Modifier.fillMaxWidth()) { Text("Begin setup") }
        return
    }
    val showManualCode = rememberSaveable { mutableStateOf(false) }
    ge.c(
        setupSecret, setupProvisioningUri, setupQrData, showManualCode.value, code, isLoading, isSubmitting,
        { showManualCode.value = !showManualCode.value }, onCodeChange, onVerify,
    )
}

/** A backup code's challenge: the codes left, then one of them entered. */
@Composable
fun BackupCodesMfaChallengeContent(
    code: String,
    backupCodes: List<String>,
    challengeStarted: Boolean,
    isLoading: Boolean,
    isSubmitting: Boolean,
    onCodeChange: (String) -> Unit,
    onStartChallenge: () -> Unit,
    onVerify: () -> Unit,
) {
    Column {
        SettingSectionItems(backupCodes)
        Spacer(Modifier.height(12.dp))
        if (!challengeStarted) {
            OutlinedButton(onClick = onStartChallenge, enabled = !isLoading, modifier = Modifier.fillMaxWidth()) { Text("Use a backup code") }
        } else {
            ge.e(code, onCodeChange, currentComposer, 0)
            Spacer(Modifier.height(12.dp))
            ge.o("Verify", isSubmitting, code.isNotBlank(), onVerify, currentComposer, 0)
        }
    }
}

/** An SMS or e-mail challenge: the contact and its code (the setup's contact verification). */
@Composable
fun OtpMfaChallengeContent(
    selectedMethod: String,
    contact: String,
    code: String,
    challengeStarted: Boolean,
    isLoading: Boolean,
    isSubmitting: Boolean,
    onContactChange: (String) -> Unit,
    onCodeChange: (String) -> Unit,
    onSendCode: () -> Unit,
    onVerify: () -> Unit,
) = ge.l(selectedMethod == "sms", contact, code, challengeStarted, isSubmitting || isLoading, onContactChange, onCodeChange, onSendCode, onVerify)

/**
 * The challenge's "try another method", its Authenticator App button: the user's open challenge takes the
 * authenticator's codes (sent as the method of the resend's request; a user without one gets the server's error).
 */
class TryAnotherMethodAction(private val viewModel: ChallengeViewModel, private val userId: Int) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = DisableMfaMethodCoroutine(viewModel, userId, "authenticator"))
    }
}

/** The regenerate dialog's Cancel: hides it (HideRegenerateConfirm). */
typealias HideRegenerateConfirmAction = HideRegenerateConfirm

/** The merge dialog's Cancel: hides it. */
typealias MergeConfirmClickAction = DismissMergeConfirmAction

/** The security screen's dialog slots' holder, under the name the merge dialog's Cancel reads. */
typealias DetailComposableSingletons = AccountDetailComposables
