package com.google.android.gms.internal.mlkit_vision_barcode

import com.caldatec.feature.account.BackNavigationIcon
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.uncheckedCast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.network.api.ProfileContextResponse
import com.caldatec.core.network.api.ReleaseArtifactDto
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.account.AccountAppUpdateUiState
import com.caldatec.feature.account.AccountSecurityViewModel
import com.caldatec.feature.account.AccountSnackbarEffect2
import com.caldatec.feature.account.InstallUpdateAction
import com.caldatec.feature.account.ProfileScreenContent
import com.caldatec.feature.account.ReleaseArtifactDetails
import com.caldatec.feature.account.errorMessage
import com.caldatec.feature.account.successMessage

/**
 * The profile settings screen (a, route profile_settings) and its app-update card (c), which R8 moved into this
 * class.
 */
object ee {
    /** The screen, as the route calls it ($default bit 12: the view model). */
    @JvmStatic
    fun a(
        bootstrapResponse: BootstrapResponse?,
        appUpdateState: AccountAppUpdateUiState,
        onBack: () -> Unit,
        onOpenSecurity: () -> Unit,
        onOpenInvitations: () -> Unit,
        onOpenMfa: () -> Unit,
        onShellRefresh: () -> Unit,
        onCheckForAppUpdates: () -> Unit,
        onDismissAppUpdate: () -> Unit,
        onInstallAppUpdate: Any?,
        fontScaleOffset: Int,
        onSetFontScaleOffset: (Int) -> Unit,
        viewModel: AccountSecurityViewModel?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = runWith(composer!!) {
        ProfileSettingsScreen(
            bootstrapResponse, appUpdateState, onBack, onOpenSecurity, onOpenInvitations, onOpenMfa, onShellRefresh,
            onCheckForAppUpdates, onDismissAppUpdate, uncheckedCast(onInstallAppUpdate), fontScaleOffset, onSetFontScaleOffset,
            if (default.isDefault(12) || viewModel == null) hiltViewModel() else viewModel,
        )
    }

    /** Until the profile context loads, no profile mode is marked current. */
    private val noContext = ProfileContextResponse("", false, false, false, emptyList(), "", "")

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ProfileSettingsScreen(
        bootstrapResponse: BootstrapResponse?,
        appUpdateState: AccountAppUpdateUiState,
        onBack: () -> Unit,
        onOpenSecurity: () -> Unit,
        onOpenInvitations: () -> Unit,
        onOpenMfa: () -> Unit,
        onShellRefresh: () -> Unit,
        onCheckForAppUpdates: () -> Unit,
        onDismissAppUpdate: () -> Unit,
        onInstallAppUpdate: (Any?) -> Unit,
        fontScaleOffset: Int,
        onSetFontScaleOffset: (Int) -> Unit,
        viewModel: AccountSecurityViewModel,
    ) {
        val snackbars = remember { SnackbarHostState() }
        val profile = viewModel._profileState.value
        // The fields start from the loaded profile and are filled again when another profile loads.
        val firstName = rememberSaveable(profile) { mutableStateOf(profile?.firstName ?: "") }
        val lastName = rememberSaveable(profile) { mutableStateOf(profile?.lastName ?: "") }
        val phone = rememberSaveable(profile) { mutableStateOf(profile?.phone ?: "") }
        val firstNameError = remember { mutableStateOf<String?>(null) }
        val lastNameError = remember { mutableStateOf<String?>(null) }
        val phoneError = remember { mutableStateOf<String?>(null) }
        val languageMenuExpanded = remember { mutableStateOf(false) }
        LaunchedEffect(viewModel.errorMessage, viewModel.successMessage) { AccountSnackbarEffect2(viewModel, snackbars) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Profile & Settings") },
                    navigationIcon = BackNavigationIcon(onBack),
                )
            },
            snackbarHost = { SnackbarHost(snackbars) },
            containerColor = AppColors.background,
            content = uncheckedCast<@Composable (PaddingValues) -> Unit>(
                ProfileScreenContent(
                    viewModel, profile, firstName, lastName, phone, firstNameError, lastNameError, phoneError,
                    viewModel._profileContextState.value ?: noContext, onShellRefresh, bootstrapResponse,
                    languageMenuExpanded, fontScaleOffset, onSetFontScaleOffset, appUpdateState, onCheckForAppUpdates,
                    onDismissAppUpdate, onInstallAppUpdate, onOpenSecurity, onOpenInvitations, onOpenMfa,
                ),
            ),
        )
    }

    /** The app-update card (restart lambda AppUpdateCardContent). */
    @JvmStatic
    fun c(state: AccountAppUpdateUiState, onCheck: () -> Unit, onDismiss: () -> Unit, onInstall: Any?, composer: Composer?, changed: Int) =
        runWith(composer!!) { c(state, onCheck, onDismiss, onInstall) }

    /**
     * The installed version, the latest release (channel, signed, notes), the download progress and the check,
     * install and later buttons; a mandatory update cannot be put off.
     */
    @Composable
    @JvmName("cComposable")
    fun c(state: AccountAppUpdateUiState, onCheck: () -> Unit, onDismiss: () -> Unit, onInstall: Any?) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Installed version: ${state.currentVersion}", style = Typography.bodySmall, color = AppColors.textSecondary)
            val artifact = state.latestArtifact
            if (artifact != null && state.isUpdateAvailable) {
                ReleaseArtifactDetails(artifact, state)()
            }
            state.statusMessage?.let { Text(it, style = Typography.bodySmall, color = AppColors.textSecondary) }
            state.errorMessage?.let { Text(it, style = Typography.bodySmall, color = AppColors.error) }
            val percent = state.downloadProgressPercent
            if (state.isInstalling && percent != null) {
                LinearProgressIndicator(progress = { (percent / 100f).coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
                Text("$percent%", style = Typography.labelSmall, color = AppColors.textSecondary)
            }
            if (artifact != null && state.isUpdateAvailable) {
                Button(
                    onClick = InstallUpdateAction(state, uncheckedCast<(ReleaseArtifactDto) -> Unit>(onInstall)),
                    enabled = !state.isInstalling,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(if (state.isInstalling) "Installing..." else "Download & Install") }
                if (!state.isMandatory) {
                    TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text("Later") }
                }
            } else {
                OutlinedButton(onClick = onCheck, enabled = !state.isChecking, modifier = Modifier.fillMaxWidth()) {
                    Text(if (state.isChecking) "Checking..." else "Check for updates")
                }
            }
        }
    }
}

/** The profile's app-update section (ee.c in its card), as AppUpdateSectionContent replays it. */
fun AppUpdateSection(
    state: AccountAppUpdateUiState?,
    onCheck: () -> Unit,
    onDismiss: () -> Unit,
    onInstall: Any?,
    composer: Composer?,
    changed: Int,
) = ee.c(state ?: AccountAppUpdateUiState(), onCheck, onDismiss, onInstall, composer, changed)
