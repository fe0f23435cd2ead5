package com.caldatec.feature.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.platform.helper.AppPlatformHelper
import com.caldatec.core.domain.usecase.account.defaultSwitch
import com.caldatec.core.domain.usecase.account.switchMerchant
import com.caldatec.core.network.api.BootstrapProfileMerchant
import com.caldatec.core.network.api.BootstrapResponse
import com.google.android.gms.internal.mlkit_vision_barcode.ie
import com.google.android.gms.internal.mlkit_vision_barcode.t1_2
import kotlinx.coroutines.launch

// Names the business switcher's pieces use for its view model (SettingsViewModel, ProviderFactory
// case 4) and its state.

/** A business the user can switch to (a merchant profile of the bootstrap). */
typealias BusinessLabel = BootstrapProfileMerchant

typealias BusinessSwitcherViewModel = SettingsViewModel

/** The confirmation's business name and person, as the dialog text formats them. */
val BusinessSwitchConfirm.name: String get() = merchantName
val BusinessSwitchConfirm.username: String get() = merchantName

/** The merchant the session works in. */
val BusinessSwitcherUiState.activeMerchantId: Int? get() = if (isMerchantMode) currentMerchantId else null

object AccountTestTags {
    const val BUSINESS_SEARCH = "business_search"
}

fun SettingsViewModel.currentState(): BusinessSwitcherUiState = uiState

fun SettingsViewModel.updateState(state: BusinessSwitcherUiState) = setState(state)

val SettingsViewModel.scope get() = viewModelScope

fun SettingsViewModel.onQueryChange(query: String) = updateQuery(query)

fun SettingsViewModel.onInputChanged(query: String) = updateQuery(query)

fun SettingsViewModel.updateInput(query: String) = updateQuery(query)

fun SettingsViewModel.clearError() = setState(uiState.copy(errorMessage = null))

/** Fills the switcher from the bootstrap: the businesses, the current mode and merchant. */
fun SettingsViewModel.loadFromBootstrap(bootstrapResponse: BootstrapResponse?) {
    val profile = bootstrapResponse?.data?.profile
    val merchants = AppPlatformHelper.getMerchantProfiles(bootstrapResponse)
    val state = uiState
    setState(
        state.copy(
            isLoadingMerchants = false,
            merchants = merchants,
            filteredMerchants = SettingsViewModel.filterMerchants(state.query.trim(), merchants),
            currentProfileMode = profile?.profileMode ?: state.currentProfileMode,
            currentMerchantName = profile?.currentMerchantName?.ifBlank { null } ?: profile?.currentMerchant?.name,
            currentMerchantId = profile?.currentMerchant?.id,
            isPersonalMode = profile?.isPersonalMode ?: true,
            isMerchantMode = profile?.isMerchantMode ?: false,
            hasMultipleBusinesses = merchants.size > 1,
            hasAnyBusiness = merchants.isNotEmpty(),
        ),
    )
}

/** Asks before switching to another business. */
fun SettingsViewModel.requestSwitch(merchant: BootstrapProfileMerchant) {
    val state = uiState
    if (state.isSwitching) return
    setState(state.copy(errorMessage = null, successMessage = null, pendingSwitchConfirm = BusinessSwitchConfirm(merchant.id, merchant.name, false)))
}

fun SettingsViewModel.dismissSwitch() = setState(uiState.copy(pendingSwitchConfirm = null))

/** The confirmation's Cancel (EnabledButtonContent). */
fun SettingsViewModel.refresh() = dismissSwitch()

/** The confirmation's Switch (AccountSettingsContent); the switch refreshes the bootstrap itself. */
@Suppress("UNUSED_PARAMETER")
fun SettingsViewModel.refreshAccount(onDone: () -> Unit) = confirmSwitch()

/** Runs the confirmed switch (one at a time; the bootstrap is refreshed by the use case). */
fun SettingsViewModel.confirmSwitch() {
    val confirm = uiState.pendingSwitchConfirm ?: return
    if (uiState.isSwitching) return
    setState(uiState.copy(isSwitching = true, errorMessage = null))
    SwitchBusinessCoroutine(confirm, confirm.merchantId) { bootstrap -> if (bootstrap != null) loadFromBootstrap(bootstrap) }
}

/** The use case's switches, under the names the switch coroutine calls. */
suspend fun com.caldatec.core.domain.usecase.account.SwitchBusinessUseCase.switchToDefault() = defaultSwitch()

suspend fun com.caldatec.core.domain.usecase.account.SwitchBusinessUseCase.switchToMerchant(merchantId: Int) = switchMerchant(merchantId)

/** A switch has ended: the overlay closes and the message clears after a while. */
fun SettingsViewModel.refreshAfterSwitch() {
    setState(uiState.copy(isSwitching = false, selectedMerchantId = uiState.pendingSwitchConfirm?.merchantId ?: uiState.selectedMerchantId))
    scheduleMessageClear()
}

/** The state after a switch answer: the confirmation closed (the switch over), its message, the business. */
fun BusinessSwitcherUiState.copy(
    pendingConfirm: BusinessSwitchConfirm?,
    successMessage: String? = this.successMessage,
    switchedBusinessName: String? = null,
    errorMessage: String? = this.errorMessage,
): BusinessSwitcherUiState = copy(
    pendingSwitchConfirm = pendingConfirm,
    successMessage = successMessage,
    errorMessage = errorMessage,
    isSwitching = false,
    currentMerchantName = switchedBusinessName ?: currentMerchantName,
)

/** A business row of the switcher. */
@Composable
fun BusinessRow(merchant: BootstrapProfileMerchant, active: Boolean, enabled: Boolean, onClick: () -> Unit) {
    ie.c(merchant.name, merchant.role.ifBlank { "Business profile" }, t1_2.b(), active) { if (enabled) onClick() }
}

/** The switcher's body: filled from the bootstrap; after a switch the caller is told (it refreshes and leaves). */
@Composable
fun AccountScreenContentBody(
    padding: PaddingValues,
    bootstrapResponse: BootstrapResponse,
    onBusinessSwitched: () -> Unit,
    viewModel: SettingsViewModel,
) {
    LaunchedEffect(bootstrapResponse) { ApplyBootstrapCoroutine(bootstrapResponse, viewModel.uiState, viewModel)(this) }
    val state = viewModel.uiState
    LaunchedEffect(state) { BusinessSwitchCoroutine(state, onBusinessSwitched) }
    AccountScreenContent(padding, state, onBusinessSwitched, viewModel)
}

/** The switcher is busy while businesses load or a switch runs. */
val BusinessSwitcherUiState.isLoading: Boolean get() = isLoadingMerchants || isSwitching

val BusinessSwitchConfirm.businessName: String get() = merchantName

/** The state, as the message timer reads and replaces it. */
fun SettingsViewModel.current(): BusinessSwitcherUiState = uiState

fun SettingsViewModel.update(state: BusinessSwitcherUiState) = setState(state)

fun ClearMessageAfterDelay(viewModel: SettingsViewModel, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { ClearMessageAfterDelay(viewModel)(this) }

/** The query edit as the view model writes it (the field keeps the text as typed). */
fun BusinessSwitcherUiState.copy(searchQuery: String, filteredMerchants: List<BusinessLabel>) =
    copy(query = searchQuery, filteredMerchants = filteredMerchants)

// ---- business settings ----------------------------------------------------------------------

typealias MerchantSwitchViewModel = BusinessSelectionViewModel

typealias MerchantSwitchUiState = BusinessSettingsUiState

fun ErrorCardContent(error: String, viewModel: BusinessSelectionViewModel, merchantId: Int, bootstrapResponse: BootstrapResponse): @Composable () -> Unit =
    { MerchantErrorContent(error, viewModel, merchantId, bootstrapResponse)() }

fun MerchantDetailsCardContent(state: BusinessSettingsUiState) = OwnershipRoleStoresContent(state)

/** The business's initials, name and your role in it. */
fun MerchantSummaryCardContent(state: BusinessSettingsUiState) = AccountStateDetailsContent(state)

fun SwitchToBusinessCardContent(onSwitchToBusiness: () -> Unit): @Composable () -> Unit =
    { androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.padding(16.dp)) { switchToBusinessButton(onSwitchToBusiness) } }
