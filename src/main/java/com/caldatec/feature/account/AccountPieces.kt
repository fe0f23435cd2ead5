package com.caldatec.feature.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.uncheckedCast
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.data.repository.loadInvitationsSuspend
import com.caldatec.core.network.api.AccountInvitation
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.google.android.gms.internal.mlkit_vision_barcode.je
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The small pieces of the account screens that R8 kept as lambda classes or outlined functions the tree
// lacks, under the names their callers use.

// ---- invitations ---------------------------------------------------------------------------------

/** The invitations screen's view model, for its rows (InvitationListRow is called without it). */
val LocalInvitationsViewModel = staticCompositionLocalOf<AccountSecurityViewModel?> { null }

/** A pending invitation: accept, or decline (as the invitation list declines it). */
@Composable
fun InvitationListRow(invite: AccountInvitation, processing: Boolean, onRefresh: () -> Unit) {
    val viewModel = LocalInvitationsViewModel.current ?: return
    je.e(
        invite,
        { if (!processing) AcceptInvitationAction(viewModel, invite, onRefresh)() },
        { if (!processing) RejectInvitationAction(viewModel, invite)() },
    )
    Spacer(Modifier.height(12.dp))
}

/** An answered invitation: business, when, status. */
@Composable
fun InvitationHistoryRow(entry: AccountInvitation) {
    je.j(
        entry.merchant.name.ifBlank { "Unknown Business" },
        entry.respondedAt.ifBlank { "No response date" },
        entry.status.replace("_", " "),
    )
    Spacer(Modifier.height(10.dp))
}

@Composable
fun EmptyStateCard(title: String, subtitle: String) {
    je.h(title, "") {
        Text(subtitle, style = Typography.bodySmall, color = AppColors.textSecondary)
    }
}

@Composable
fun SectionCard(title: String, subtitle: String, content: @Composable ColumnScope.() -> Unit) = je.h(title, subtitle, content)

@Composable
fun InvitationsErrorState(viewModel: AccountSecurityViewModel) = InvitationsErrorContent(viewModel)()

/** The invitations error's retry. */
class InvitationsErrorButtonAction(private val viewModel: AccountSecurityViewModel) : () -> Unit {
    override fun invoke() = viewModel.loadAccountData()
}

object AccountScreenComposables {
    val invitationsErrorButtonContent: @Composable RowScope.() -> Unit = { Text("Retry") }
}

fun AcceptInvitationSuspend(viewModel: AccountSecurityViewModel, invitationId: Int, onSuccess: () -> Unit) =
    viewModel.viewModelScope.launch { acceptInvitationSuspend(viewModel, invitationId, onSuccess) }

fun RefreshShellLambda(viewModel: AccountSecurityViewModel, onShellRefresh: () -> Unit) = refreshShellAction(viewModel, onShellRefresh)


// ---- profile ------------------------------------------------------------------------------------

suspend fun UpdateLanguageSuspend(viewModel: AccountSecurityViewModel, language: String, onSuccess: (() -> Unit)?) =
    viewModel.updateLanguageSuspend(language, onSuccess)

// ---- security -----------------------------------------------------------------------------------

fun MergeCandidateCoroutine(viewModel: AccountSecurityViewModel, candidateId: Int, onSuccess: () -> Unit): suspend CoroutineScope.() -> Unit =
    { MergeAccountsCoroutine(viewModel, candidateId, onSuccess).run() }

/** Reviewing a candidate (not the same person), as MergeCandidateAction launches it. */
fun ReviewCandidateCoroutine(viewModel: AccountSecurityViewModel, candidateId: Int, onSuccess: Any?, completion: Any?): suspend CoroutineScope.() -> Unit =
    { ReviewCandidateCoroutine(viewModel, candidateId, { (onSuccess as? Function0<*>)?.invoke() })() }

fun ShowCurrentPasswordSnackbarContinuation(snackbars: SnackbarHostState, completion: Any?): suspend CoroutineScope.() -> Unit =
    { snackbars.showSnackbar("Current password is required") }

fun NewPasswordRequiredSnackbar(snackbars: SnackbarHostState, completion: Any?): suspend CoroutineScope.() -> Unit =
    { NewPasswordRequiredSnackbar(snackbars)() }

fun PasswordLengthSnackbar(snackbars: SnackbarHostState, completion: Any?): suspend CoroutineScope.() -> Unit =
    { PasswordLengthSnackbar(snackbars)() }

fun ShowPasswordSnackbarCoroutine(snackbars: SnackbarHostState, completion: Any?): suspend CoroutineScope.() -> Unit =
    { ShowPasswordSnackbarCoroutine(snackbars)(this) }

fun PasswordMismatchSnackbarCoroutine(snackbars: SnackbarHostState, completion: Any?): suspend CoroutineScope.() -> Unit =
    { PasswordMismatchSnackbarCoroutine(snackbars) }

/** The callbacks the R8 singleton holder InvitationRejectReason gave out under these names. */
@Suppress("UNCHECKED_CAST")
val InvitationRejectReason.Companion.unitSlot20: () -> Unit get() = InvitationRejectReason.NO_OP_20 as () -> Unit

@Suppress("UNCHECKED_CAST")
val InvitationRejectReason.Companion.ON_DISABLED: () -> Unit get() = InvitationRejectReason.NO_OP_21 as () -> Unit

@Suppress("UNCHECKED_CAST")
val InvitationRejectReason.Companion.initialFalseState: () -> Any get() = InvitationRejectReason.FALSE_STATE_0 as () -> Any

object SecurityLambdas {
    val onPrimaryMethodResult: () -> Unit = {}
}

object SettingsLambdas {
    val onRefreshResult: () -> Unit = {}
}

/** Device trust and biometric sign-in on this device; turning it off forgets both. */
class BiometricTrustCardContent(private val viewModel: AccountSecurityViewModel) : (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.material3.uncheckedCast<(androidx.compose.runtime.Composer, Int) -> Unit>(content)(composer, 0)

    private val content: @Composable () -> Unit = {
        val trust = viewModel.deviceTrustManager
        val trusted = com.caldatec.core.network.DeviceTrustManager.isTrusted(trust)
        Column(Modifier.fillMaxWidth()) {
            Text(
                if (trusted) "This device is trusted for ${com.caldatec.core.network.DeviceTrustManager.remainingTrustDays(trust)} more days" else "This device is not trusted",
                style = Typography.bodyMedium,
                fontWeight = FontWeight.Medium,
            )
            Spacer(Modifier.height(8.dp))
            androidx.compose.material3.OutlinedButton(onClick = DisableBiometricAction(viewModel), modifier = Modifier.fillMaxWidth()) {
                Text("Turn off biometric sign-in", textAlign = TextAlign.Center)
            }
        }
    }
}

/** Ends the device trust window (turning biometric trust off). */
fun com.caldatec.core.network.DeviceTrustManager.clear() = revokeTrust()

/** Forgets the stored biometric sign-in (turning biometric trust off on this device). */
fun com.caldatec.core.data.biometric.BiometricPrefs.clear() = clearCredentials()

// ---- profile ------------------------------------------------------------------------------------

/** A field's error text (first or last name). */
fun TextLabelContent(text: String): @Composable () -> Unit = { Text(text, color = AppColors.error) }

fun PhoneErrorContent(text: String): @Composable () -> Unit = { Text(text, color = AppColors.error) }

object LabelCallbacks {
    /** The e-mail field is read-only: typing changes nothing. */
    val ignoreValueChange: (String) -> Unit = {}
}

/** Loads the profile again after a failure. */
class RetryProfileLoadAction(private val viewModel: AccountSecurityViewModel) : () -> Unit {
    override fun invoke() = viewModel.loadAccountData()
}

/** Opens the language menu when there is a language to choose. */
class LanguageMenuExpandedChange(
    private val languages: List<com.caldatec.core.network.api.LanguageInfo>,
    private val expanded: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (languages.isNotEmpty()) expanded.value = !expanded.value
    }
}

/** The language button's label: the current language, or "Select language". */
fun LanguageFieldContent(
    languages: List<com.caldatec.core.network.api.LanguageInfo>,
    bootstrapResponse: com.caldatec.core.network.api.BootstrapResponse?,
): (RowScope, androidx.compose.runtime.Composer, Int) -> Unit = postRow {
    val current = languages.firstOrNull { it.isCurrent }
        ?: languages.firstOrNull { it.code == bootstrapResponse?.data?.locale?.languageCode }
    Text(current?.let { "${it.flag} ${it.name}".trim() } ?: "Select language")
}

class DismissLanguageMenuAction(private val expanded: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}

fun LanguageMenuItemsContent(
    languages: List<com.caldatec.core.network.api.LanguageInfo>,
    viewModel: AccountSecurityViewModel,
    expanded: androidx.compose.runtime.MutableState<Boolean>,
    onShellRefresh: () -> Unit,
): Any = columnContent { LanguageDropdownContent(languages, viewModel, expanded, onShellRefresh) }

/** The profile's display name and 2FA flag, as the profile header reads them. */
val com.caldatec.core.network.api.MeProfile.displayName: String get() = fullName
val com.caldatec.core.network.api.MeProfile.twoFactorEnabled: Boolean get() = mfaEnabled
val com.caldatec.core.network.api.MeProfile.name: String get() = firstName

/** The security score bar's fraction. */
typealias ScoreProgressProvider = ScoreFraction

/** The password strength bar's fraction. */
typealias StrengthProgressProvider = PasswordStrengthValue

/** Asks before a sign-in method is removed. */
class ShowRemoveMethodConfirmAction(private val showRemoveDialog: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showRemoveDialog.value = true
    }
}

/** Runs source-form content with the composer a post-compiler-form piece was handed. */
@Suppress("UNCHECKED_CAST")
internal fun composed(composer: androidx.compose.runtime.Composer, body: @Composable () -> Unit) {
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}

// ---- security (continued) -----------------------------------------------------------------------

/** The current-password field's edits. */
class CurrentPasswordChangeAction(private val currentPassword: androidx.compose.runtime.MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        currentPassword.value = value
    }
}

/** A back arrow for a top bar's navigation slot (BackNavigationContent's icon button). */
fun BackNavigationIcon(onBack: () -> Unit): @Composable () -> Unit = androidx.compose.material3.uncheckedCast(BackNavigationContent(onBack))

/** The MFA manager's setup section (the authenticator, SMS and e-mail cards), under the name MfaSettingsContent calls. */
fun SetupMethodsSectionContent(onConfigureMethod: (String) -> Unit): Any = SecuritySettingsCardContent(onConfigureMethod)

/**
 * The MFA manager's active methods and backup codes: each method's row with its Set Primary and Disable buttons and
 * their confirmations, the regenerate button and its confirmation, and the new codes with their copy button (the
 * first commit's buttons, dialog titles, texts and actions).
 */
fun ActiveMethodsSectionContent(viewModel: AccountSecurityViewModel): Any = columnContent {
    val methods = viewModel.mfaMethods.value
    if (methods.isEmpty()) {
        Text("No active MFA methods configured.", style = Typography.bodySmall, color = AppColors.textSecondary)
        Spacer(Modifier.height(10.dp))
    }
    methods.forEach { method -> key(method.method) { ActiveMfaMethodRow(viewModel, method, methods.size == 1) } }

    val showRegenerateConfirm = rememberSaveable { mutableStateOf(false) }
    OutlinedButton(
        onClick = ShowRegenerateConfirm(showRegenerateConfirm),
        modifier = Modifier.fillMaxWidth(),
        content = uncheckedCast(AccountSectionComposables.sectionLambda10),
    )
    if (showRegenerateConfirm.value) {
        AlertDialog(
            onDismissRequest = HideRegenerateConfirm(showRegenerateConfirm),
            confirmButton = { RegenerateConfirmContent(viewModel, showRegenerateConfirm) },
            dismissButton = uncheckedCast(RegenerateConfirmContent2(showRegenerateConfirm)),
            title = uncheckedCast(AccountSectionComposables.sectionLambda13),
            text = uncheckedCast(AccountSectionComposables.sectionLambda14),
        )
    }
    if (viewModel.backupCodes.value.isNotEmpty()) {
        val clipboard = LocalClipboardManager.current
        uncheckedCast<@Composable () -> Unit>(BackupCodesContent(viewModel.backupCodes.value))()
        TextButton(
            onClick = CopyAllToClipboard(clipboard, viewModel),
            content = uncheckedCast(AccountSectionComposables.sectionLambda15),
        )
    }
}

/** One active method: its row, Set Primary (a verified method not yet primary) and Disable, each asked first. */
@Composable
private fun ActiveMfaMethodRow(viewModel: AccountSecurityViewModel, method: com.caldatec.core.network.api.MfaMethodInfo, isOnlyMethod: Boolean) {
    val showSetPrimaryConfirm = rememberSaveable { mutableStateOf(false) }
    val showDisableConfirm = rememberSaveable { mutableStateOf(false) }
    je.j(
        method.methodDisplay,
        when {
            method.isPrimary -> "Primary"
            method.isVerified -> "Verified"
            else -> "Pending verification"
        },
        "${method.backupCodesRemaining} codes",
    )
    Spacer(Modifier.height(8.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (!method.isPrimary && method.isVerified) {
            OutlinedButton(
                onClick = ShowSetPrimaryConfirmAction(showSetPrimaryConfirm),
                content = uncheckedCast(AccountSectionComposables.sectionLambda03),
            )
        }
        OutlinedButton(
            onClick = ShowDisableConfirmAction(showDisableConfirm),
            content = uncheckedCast(AccountSectionComposables.sectionLambda04),
        )
    }
    Spacer(Modifier.height(14.dp))
    HorizontalDivider(color = AppColors.divider)
    Spacer(Modifier.height(14.dp))
    if (showSetPrimaryConfirm.value) {
        AlertDialog(
            onDismissRequest = DismissSetPrimaryConfirm(showSetPrimaryConfirm),
            confirmButton = uncheckedCast(MfaMethodActionsContent(viewModel, method, showSetPrimaryConfirm)),
            dismissButton = uncheckedCast(SetPrimaryConfirmLambda(showSetPrimaryConfirm)),
            title = uncheckedCast(AccountSectionComposables.sectionLambda07),
            text = uncheckedCast(PrimaryMfaMethodNotice(method)),
        )
    }
    if (showDisableConfirm.value) {
        AlertDialog(
            onDismissRequest = DismissDisableConfirmAction(showDisableConfirm),
            confirmButton = { MfaMethodDisableDialogContent(viewModel, method, showDisableConfirm, isOnlyMethod) },
            dismissButton = uncheckedCast(DisableConfirmDialog(showDisableConfirm)),
            title = uncheckedCast(AccountSectionComposables.sectionLambda09),
            text = uncheckedCast(RemoveMethodMessageContent(isOnlyMethod, method)),
        )
    }
}

fun VerifyButtonLabelContent(viewModel: AccountSecurityViewModel) = VerifyButtonContent2(viewModel)

/** The backup codes shown after a setup completes. */
@Composable
fun SettingSectionItems(codes: List<String>) {
    codes.forEach { code -> Text(code, style = Typography.bodyMedium) }
}

/** Shows or hides the current password. */
class PasswordVisibilityButton2(private val visible: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visible.value = !visible.value
    }
}

/** The current password's show/hide label. */
internal fun SalesItem(visible: androidx.compose.runtime.MutableState<Boolean>) = PasswordVisibilityButton(visible)

/** The security and MFA repository loads, as the refresh pieces call them (members in the tree). */
suspend fun AccountRepository.loadSecuritySettings() = com.caldatec.core.data.repository.LoadSecuritySettings(this, null)(kotlinx.coroutines.GlobalScope)

suspend fun AccountRepository.fetchMfaMethods() = com.caldatec.core.data.repository.FetchAccountDataTask(this)(kotlinx.coroutines.GlobalScope)

/** The IO dispatcher under its renamed name. */
val kotlinx.coroutines.Dispatchers.b: kotlinx.coroutines.CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO

/**
 * A column-scoped composable lambda handed on as a value (a slot's content, run by composableLambda): a plain
 * (non-composable) lambda over it, since a composable lambda nested in another fails Kotlin's arity check of a
 * function type of three or more parameters (ComposableLambdaImpl counts as a Function2).
 */
internal fun columnContent(block: @Composable ColumnScope.() -> Unit): Any =
    { scope: ColumnScope, composer: androidx.compose.runtime.Composer, _: Int -> composed(composer) { scope.block() } }

internal fun rowContent(block: @Composable RowScope.() -> Unit): Any =
    { scope: RowScope, composer: androidx.compose.runtime.Composer, _: Int -> composed(composer) { scope.block() } }

internal fun paddedContent(block: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit): Any =
    { padding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer, _: Int -> composed(composer) { block(padding) } }

// ---- singleton holders' content lambdas -----------------------------------------------------------

/** The two-argument content lambdas (AccountComposableLambda.kt), as that file's instances name their class. */
typealias AccountComposableLambdas = AccountComposableLambda

/** The three-argument content lambdas the Java holders name AccountMfaContent, as AccountComposableLambdaB.kt names them. */
typealias AccountComposableLambdaB = AccountMfaContent

/** The business switcher's singleton holder, as its list builder and top bar name it. */
typealias SettingsComposables = AccountSettingsComposables
typealias SettingsComposableSingletons = AccountSettingsComposables

/** The security screen's singleton holder, as its top bar names it. */
typealias TopBarTitleComposables = AccountDetailComposables
