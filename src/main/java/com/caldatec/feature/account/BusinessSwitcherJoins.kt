package com.caldatec.feature.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.fillMaxWidth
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
fun SettingsViewModel.requestSwitch(merchant: BootstrapProfileMerchant) = SelectMerchantAction(this, merchant)()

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
    viewModelScope.launch { SwitchMerchantCoroutine(confirm, this@confirmSwitch) {}.run() }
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
    androidx.compose.runtime.CompositionLocalProvider(LocalBusinessSwitcherViewModel provides viewModel) {
        AccountScreenContent(padding, state, onBusinessSwitched, viewModel)
    }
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

/** The business's name, as the logo's description reads it. */
val BusinessSettingsUiState.businessName: String get() = merchantName

fun MerchantDetailsCardContent(state: BusinessSettingsUiState) = OwnershipRoleStoresContent(state)

/** The business's logo, name and your role in it. */
fun MerchantSummaryCardContent(state: BusinessSettingsUiState) = AccountStateDetailsContent(state)

fun SwitchToBusinessCardContent(onSwitchToBusiness: () -> Unit): @Composable () -> Unit =
    { androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.padding(16.dp)) { switchToBusinessButton(onSwitchToBusiness) } }

// ---- the switcher's post-form pieces (MerchantItemContent, PersonalAccountItem, BusinessSearchBarContent, the
// confirmation's title and text, the switch coroutine) -------------------------------------------------------

/** The switcher's view model, for its rows (BusinessRow is called without it). */
val LocalBusinessSwitcherViewModel = androidx.compose.runtime.staticCompositionLocalOf<SettingsViewModel?> { null }

/** A business row of the switcher: the merchant's entry (MerchantItemContent); a tap selects it (SelectMerchantAction). */
@Composable
fun androidx.compose.foundation.lazy.LazyItemScope.BusinessRow(merchant: BootstrapProfileMerchant, active: Boolean, enabled: Boolean, onClick: () -> Unit) {
    val viewModel = LocalBusinessSwitcherViewModel.current ?: return
    MerchantItemContent(listOf(merchant), viewModel.uiState, viewModel)(this, 0, androidx.compose.runtime.currentComposer, 0)
}

/** A merchant row's line under the name (its role in the business; blank: "Business Profile"). */
val BootstrapProfileMerchant.description: String get() = role

/** Selecting a business: the active one only clears the error; another asks before switching (none while one runs). */
fun SettingsViewModel.selectMerchant(merchantId: Int, merchantName: String) {
    val state = uiState
    if (state.isSwitching) return
    if (merchantId == state.activeMerchantId) {
        clearError()
        return
    }
    setState(state.copy(errorMessage = null, successMessage = null, pendingSwitchConfirm = BusinessSwitchConfirm(merchantId, merchantName, false)))
}

/** The state, as the personal-mode action reads it. */
val SettingsViewModel.currentState: BusinessSwitcherUiState get() = uiState

/** A message was set without a switch: it clears after a while. */
fun SettingsViewModel.refreshState() = scheduleMessageClear()

/** The switch lock shared with the switch use case (a switch runs while it is held). */
val SettingsViewModel.switchState: com.caldatec.core.domain.usecase.account.IsSwitchInProgressUseCase get() = isSwitchInProgressUseCase

val com.caldatec.core.domain.usecase.account.IsSwitchInProgressUseCase.isBusy: Boolean get() = isSwitchInProgress

/** The personal row's tap. */
typealias FileItemCallGroup9 = SwitchToPersonalModeAction

/** The confirmation's target, as its text names it. */
typealias SwitchConfirmation = BusinessSwitchConfirm

val BusinessSwitchConfirm.isPersonal: Boolean get() = isPersonalSwitch

/** The search field's edits. */
class BusinessQueryChangeAction(private val viewModel: SettingsViewModel) : (String) -> Unit {
    override fun invoke(query: String) = viewModel.updateQuery(query)
}

/** The search field's clear button. */
class ClearBusinessQueryAction(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() = viewModel.updateQuery("")
}

/** The search field's placeholder. */
class BusinessSearchPlaceholder(private val state: BusinessSwitcherUiState) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = composed(composer) {
        androidx.compose.material3.Text(
            if (state.hasMultipleBusinesses) "Search businesses" else "Search",
            style = com.caldatec.core.ui.theme.Typography.bodyMedium,
            color = com.caldatec.core.ui.theme.AppColors.textTertiary,
        )
    }
}

object BusinessSwitcherComposables {
    /** The clear button's icon. */
    val clearButtonContent: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
        composed(composer) {
            androidx.compose.material3.Icon(com.google.android.gms.internal.mlkit_vision_barcode.b2_2.a(), "Clear search", tint = com.caldatec.core.ui.theme.AppColors.textTertiary)
        }
    }
}

/**
 * The switch as SwitchMerchantCoroutine runs it (under its time limit): the view model's switch, over when its
 * request is answered; the switched-to bootstrap fills the switcher and the caller gets the business's name.
 */
fun SwitchBusinessCoroutine(confirm: BusinessSwitchConfirm, viewModel: SettingsViewModel, merchantId: Int?, onSwitchComplete: (String) -> Unit) =
    SwitchRequest(confirm, viewModel, merchantId, onSwitchComplete)

class SwitchRequest(
    private val confirm: BusinessSwitchConfirm,
    private val viewModel: SettingsViewModel,
    private val merchantId: Int?,
    private val onSwitchComplete: (String) -> Unit,
) {
    suspend fun run() {
        val parent = viewModel.viewModelScope.coroutineContext[kotlinx.coroutines.Job]!!
        val before = parent.children.toSet()
        viewModel.SwitchBusinessCoroutine(confirm, merchantId) { bootstrap ->
            if (bootstrap != null) viewModel.loadFromBootstrap(bootstrap)
            onSwitchComplete(confirm.merchantName)
        }
        val started = parent.children.toSet() - before
        try {
            started.forEach { it.join() }
        } catch (e: kotlinx.coroutines.CancellationException) {
            started.forEach { it.cancel() }
            throw e
        }
    }
}

// ---- the business list as AccountListBuilder (the post-compiler form of the switcher's list) builds it

/** The search text, the matching businesses and all businesses, as the list builder names them. */
val BusinessSwitcherUiState.searchQuery: String get() = query
val BusinessSwitcherUiState.filteredBusinesses: List<BusinessLabel> get() = filteredMerchants
val BusinessSwitcherUiState.businesses: List<BusinessLabel> get() = merchants

/** The list's row when a search matches no business. */
class NoSearchResultsItem(private val state: BusinessSwitcherUiState) :
    (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composed(composer) {
                androidx.compose.foundation.layout.Box(
                    androidx.compose.ui.Modifier.fillMaxWidth().padding(32.dp),
                    contentAlignment = androidx.compose.ui.Alignment.Center,
                ) {
                    androidx.compose.material3.Text(
                        "No businesses match \"${state.query}\"",
                        color = com.caldatec.core.ui.theme.AppColors.KGrayText,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                        style = com.caldatec.core.ui.theme.Typography.bodyMedium,
                    )
                }
            }
        }
    }
}

/** A business row's key: SelectorLambda.MERCHANT_KEY of the business at the index. */
class BusinessItemKey(private val businesses: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = SelectorLambda.MERCHANT_KEY(businesses[index])!!
}

/** A business row's content type: none (SelectorLambda.NULL_RESULT). */
class BusinessItemContentType(private val businesses: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = SelectorLambda.NULL_RESULT(businesses[index])
}

/** A business row: the merchant's entry (MerchantItemContent). */
@Suppress("UNCHECKED_CAST")
fun BusinessItemContent(businesses: List<*>, state: BusinessSwitcherUiState, viewModel: SettingsViewModel) =
    MerchantItemContent(businesses as List<BootstrapProfileMerchant>, state, viewModel)
