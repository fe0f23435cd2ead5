/*
 * Builds the account screen: a header naming the active business sits above a directory scaffold,
 * which shows either the settings list or one open section. Navigation lives in one remembered
 * AccountNavigationState. The view model's navigation events, the system back button, the scaffold
 * callbacks and the AccountUiLogic lambdas all replace that state through navigateTo and
 * navigateBack, and the open section is read back from it. When the active merchant changes, a
 * data-version counter is bumped and cached section data is invalidated. Back first closes an open
 * section and only leaves the screen through onBack when none is open.
 */
package com.caldatec.feature.account

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.network.api.ShopWorkspaceSummaryResponse
import com.caldatec.core.ui.theme.AppColors

/**
 * Account screen content: current business header and the settings directory.
 */
@Composable
internal fun AccountContentWrapper(
    bootstrapResponse: BootstrapResponse,
    appUpdateState: AccountAppUpdateUiState,
    onBack: () -> Unit,
    onOpenSecurity: () -> Unit,
    onOpenInvitations: () -> Unit,
    onOpenMfa: () -> Unit,
    onShellRefresh: () -> Unit = {},
    onCheckForAppUpdates: () -> Unit,
    onDismissAppUpdate: () -> Unit,
    onInstallAppUpdate: (AppUpdateInstallRequest) -> Unit,
    fontScaleOffset: Int = 0,
    onSetFontScaleOffset: (Int) -> Unit = {},
    viewModel: AccountSecurityViewModel
) {
    // Each update assigns a new value returned by copy, navigateTo or navigateBack, and that
    // assignment is what triggers recomposition; the value is held by remember, so it survives
    // recomposition but not leaving the composition.
    val navigationState = remember { mutableStateOf(AccountNavigationState()) }
    val stateNav = navigationState
    // A null section means the directory root is showing: the scaffold lists the settings, and
    // back leaves the screen instead of popping a section.
    val settings = remember(navigationState) {
        derivedStateOf { stateNav.value.currentSection }
    }.value
    val showBusinessSwitcher = remember { mutableStateOf(false) }
    val baseSWS = bootstrapResponse.business?.baseShopWorkspace
    // These are the candidates for switching. The base workspace comes first when its merchantId
    // is positive, then every membership whose merchantId is positive and differs from the base
    // one. Example: base 7 with memberships 7, 9 and 0 gives [7, 9]. A null base merchantId
    // compares against 0, so all positive memberships are kept. Repeated memberships are not
    // merged, and the list is rebuilt on every recomposition.
    val businessList = if (baseSWS != null) {
        var result = emptyList<ShopWorkspaceSummaryResponse>()
        if (baseSWS.merchantId != null && baseSWS.merchantId > 0) {
            // The base entry is rebuilt from the workspace fields with an empty id, so it fits the
            // same summary type as the memberships.
            val listElement = ShopWorkspaceSummaryResponse(
                vendorId = baseSWS.vendorId,
                vendorName = baseSWS.vendorName,
                merchantId = baseSWS.merchantId,
                merchantName = baseSWS.merchantName,
                category = baseSWS.category,
                role = baseSWS.role,
                id = ""
            )
            result = result.plus(listElement)
        }
        val memberships = bootstrapResponse.business?.memberships
        if (memberships != null) {
            val baseMid = baseSWS.merchantId ?: 0
            var list = emptyList<ShopWorkspaceSummaryResponse>()
            for (it in memberships.asSequence()) {
                if (it.merchantId != baseMid && it.merchantId > 0) {
                    list = list.plus(it)
                }
            }
            result = result + list
        }
        result
    } else emptyList()
    val currentMid = bootstrapResponse.business?.activeShopWorkspace?.merchantId
    // Runs on first composition and again whenever the active merchantId changes, including to or
    // from null; a new key cancels the previous run.
    LaunchedEffect(currentMid) {
        // The counter grows once per run, so it increases when the screen first appears and on
        // every later merchant switch.
        stateNav.value = stateNav.value.copy(
            merchantDataVersion = stateNav.value.merchantDataVersion + 1
        )
        // Each call passes the section's enum name as its key; a section left out of this list is
        // not invalidated when the merchant changes.
        viewModel.invalidateSectionData(AccountSettings.MY_BUSINESS.name)
        viewModel.invalidateSectionData(AccountSettings.CUSTOMER_DETAIL.name)
        viewModel.invalidateSectionData(AccountSettings.SALESMEN.name)
        viewModel.invalidateSectionData(AccountSettings.CUSTOMERS.name)
        viewModel.invalidateSectionData(AccountSettings.LOCATIONS.name)
        viewModel.invalidateSectionData(AccountSettings.TRANSACTIONS.name)
        viewModel.invalidateSectionData(AccountSettings.SETTINGS_DIRECTORY.name)
        viewModel.invalidateSectionData(AccountSettings.GENERAL_SETTINGS.name)
        viewModel.invalidateSectionData(AccountSettings.TRANSLATIONS_SETTINGS.name)
        viewModel.invalidateSectionData(AccountSettings.CAPABILITIES_SETTINGS.name)
        viewModel.invalidateSectionData(AccountSettings.AUDIT_TRAIL.name)
        viewModel.invalidateSectionData(AccountSettings.NOTIFICATIONS.name)
        viewModel.invalidateSectionData(AccountSettings.DECISION_QUEUE.name)
        viewModel.invalidateSectionData(AccountSettings.MANAGE_BUSINESS.name)
        viewModel.invalidateSectionData(AccountSettings.CUSTOMER_STATEMENTS.name)
        viewModel.invalidateSectionData(AccountSettings.BUSINESS_PROFILE.name)
        viewModel.invalidateSectionData(AccountSettings.INVITATIONS.name)
    }

    // Collection lasts while this composable stays composed with the same view model; a different
    // view model instance restarts it.
    LaunchedEffect(viewModel) {
        viewModel.navigationIntent.collect { event ->
            when (event) {
                is AccountNavigationEvent.OpenSettings -> {
                    stateNav.value = stateNav.value.navigateTo(event.settings)
                }
                is AccountNavigationEvent.OpenSecuritySettings -> {
                    stateNav.value = stateNav.value.navigateTo(AccountSettings.SECURITY_DIRECTORY)
                }
                is AccountNavigationEvent.OpenNotificationSettings -> {
                    stateNav.value = stateNav.value.navigateTo(AccountSettings.NOTIFICATIONS)
                }
                is AccountNavigationEvent.OpenLocationsScreen -> {
                    stateNav.value = stateNav.value.navigateTo(
                        AccountSettings.MY_BUSINESS,
                        emptyMap()
                    )
                }
                is AccountNavigationEvent.Back -> {
                    // Reads stateNav.value at event time rather than the settings value captured
                    // at launch, because this coroutine outlives many recompositions.
                    if (stateNav.value.currentSection != null) {
                        stateNav.value = stateNav.value.navigateBack()
                    } else {
                        onBack()
                    }
                }
                is AccountNavigationEvent.Refresh -> {
                    onShellRefresh()
                }
                else -> Unit
            }
        }
    }
    // Always enabled, so system back is always handled here; it reaches onBack only when no
    // section is open.
    BackHandler(enabled = true) {
        if (settings != null) {
            stateNav.value = stateNav.value.navigateBack()
        } else {
            onBack()
        }
    }
    // Dynamic color requires Android 12 (API level S) or later.
    val dynamicColor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    val androidVersion = "Android ${Build.VERSION.RELEASE}"
    // The same LogoutAction instance goes to both the ui logic and the scaffold, and it is rebuilt
    // on each recomposition.
    val onLogoutAction = LogoutAction(viewModel)
    // Recomputed when the bootstrap or navigation state changes, so the navigationState and
    // sectionNavigator it receives match the current screen. Its lambdas write stateNav directly
    // and therefore act on the latest state. Picking an MFA method selects it, clears the messages
    // and pops one level.
    val accountUiLogic = remember(
        calculation = {
            AccountUiLogic(
                profile = bootstrapResponse.user,
                bootstrap = bootstrapResponse,
                navigationState = stateNav.value,
                setSelectedMethod = {
                    viewModel.selectMfaMethod(it)
                    viewModel.clearMessages()
                    stateNav.value = stateNav.value.navigateBack()
                },
                setSuccessMessage = { successMsg ->
                    viewModel.setSuccessMessage(successMsg)
                    onShellRefresh()
                },
                setErrorMessage = { error -> viewModel.setErrorMessage(error) },
                refreshMfaMethods = { viewModel.loadWebAuthnCredentials() },
                refreshProfileAndMfa = {
                    onShellRefresh()
                    viewModel.refresh()
                },
                dynamicColorSupported = dynamicColor,
                androidVersion = androidVersion,
                onLogout = onLogoutAction,
                onBack = {
                    stateNav.value = stateNav.value.navigateBack()
                },
                viewModel = viewModel,
                sectionNavigator = stateNav.value,
                onOpenSecurity = onOpenSecurity,
                onOpenMfa = onOpenMfa,
                onOpenInvitations = onOpenInvitations,
                onVerifyNow = onOpenMfa,
                onOpenSettings = { section ->
                    stateNav.value = stateNav.value.navigateTo(section)
                }
            )
        },
        key1 = Triple(bootstrapResponse, stateNav.value, navigationState.value),
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .navigationBarsPadding()
    ) {
        // Show current business in the header area
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clickable { showBusinessSwitcher.value = true }
        ) {
            // Example: two or more candidates show the label, the active name and a switch icon;
            // one candidate shows only the active name, hidden when null; zero draws nothing,
            // though the box is still clickable.
            when {
                businessList.size > 1 -> {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = "Current:",
                            style = MaterialTheme.typography.bodySmall,
                            color = AppColors.textSecondary
                        )
                        // The name comes from the active workspace, not from the list, and falls
                        // back to "No business".
                        val activeName = bootstrapResponse.business?.activeShopWorkspace?.merchantName
                            ?: "No business"
                        Text(
                            text = activeName,
                            style = MaterialTheme.typography.bodySmall,
                            fontWeight = FontWeight.Bold,
                            color = AppColors.primary
                        )
                        Icon(
                            imageVector = AppIcons.Refresh,
                            contentDescription = "Switch business",
                            tint = AppColors.primary,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
                businessList.size == 1 -> {
                    val singleMerchantName = bootstrapResponse.business?.activeShopWorkspace?.merchantName
                    if (singleMerchantName != null) {
                        Text(
                            text = singleMerchantName,
                            style = MaterialTheme.typography.bodySmall,
                            fontWeight = FontWeight.Bold,
                            color = AppColors.primary
                        )
                    }
                }
            }
        }

        // weight(1f) gives the scaffold all the height left under the header.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
        ) {
        // These callbacks repeat the ui-logic ones. Back follows the same rule as the system
        // handler: close a section if one is open, otherwise leave through onBack.
        AccountDirectoryScaffold(
                accountUiLogic = accountUiLogic,
                settings = settings,
                appUpdateState = appUpdateState,
                onSettingsNavigation = { section ->
                    stateNav.value = stateNav.value.navigateTo(section)
                },
                onBack = {
                    if (settings != null) {
                        stateNav.value = stateNav.value.navigateBack()
                    } else {
                        onBack()
                    }
                },
                onRefresh = {
                    onShellRefresh()
                    viewModel.refresh()
                },
                onLogout = onLogoutAction,
                onAction = { action -> },
                onCheckForAppUpdates = onCheckForAppUpdates,
                onDismissAppUpdate = onDismissAppUpdate,
                onInstallAppUpdate = onInstallAppUpdate,
                setSelectedMethod = {
                    viewModel.selectMfaMethod(it)
                    viewModel.clearMessages()
                    stateNav.value = stateNav.value.navigateBack()
                },
                setSuccessMessage = { msg ->
                    viewModel.setSuccessMessage(msg)
                    onShellRefresh()
                },
                setErrorMessage = { err -> viewModel.setErrorMessage(err) },
                refreshProfileAndMfa = {
                    onShellRefresh()
                    viewModel.refresh()
                },
            )
        }
    }
}
