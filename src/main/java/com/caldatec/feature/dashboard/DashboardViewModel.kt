/*
 * Holds the dashboard screen's state in one MutableStateFlow of DashboardUiState and changes it
 * only through copy-based updates. Construction fills the user name and email from cached
 * preferences, then launches a full bootstrap. applyBootstrapResponse turns a bootstrap reply into
 * header fields and the account-switcher list from buildAccountOptions, then starts follow-up
 * loads. handleAction is the single entry for UI events: it either edits state directly or
 * launches work in viewModelScope. Sales reloads all go through updateActiveContext, which keeps
 * at most one sales load job running.
 */
package com.caldatec.feature.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.data.repository.BiometricLoginRepository as AuthRepository
import com.caldatec.core.data.repository.BootstrapRepository
import com.caldatec.core.data.repository.MerchantRepository
import com.caldatec.core.data.repository.NotificationRepository
import com.caldatec.core.domain.usecase.account.LoadAccountUseCase
import com.caldatec.core.network.api.BootstrapResponse
import kotlin.reflect.jvm.internal.impl.load.kotlin.r_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sales.SaleListing as SessionManager
import security.SecurityGate as SaleRepository
import state.*
import com.caldatec.feature.dashboard.loadMoreNotifications as loadNextNotificationsPage

class DashboardViewModel(
    internal val sessionManager: SessionManager,
    internal val storeRepository: r_2,
    internal val notificationRepository: NotificationRepository,
    authRepository: AuthRepository,
    internal val saleRepository: SaleRepository,
    internal val bootstrapRepository: BootstrapRepository,
    internal val merchantRepository: MerchantRepository,
    internal val switchAccountUseCase: LoadAccountUseCase,
    internal val leaveAccountUseCase: LoadAccountUseCase
) : ViewModel() {

    /**
     * The one source of truth for the screen; every change below goes through update with copy, so
     * a concurrent update cannot overwrite fields it did not touch.
     */
    internal val mutableUiState = MutableStateFlow(
        DashboardUiState(
            stores = emptyList()
        )
    )
    val uiState: MutableStateFlow<DashboardUiState> get() = mutableUiState
    /**
     * Read by reloadBootstrap. While it is true, only reloads with isAction set are allowed
     * through.
     */
    internal var isRefreshing = false
    /**
     * Flips to true on the first response applied by this instance, so the merchant sync runs once
     * per view model.
     */
    private var bootstrapped = false

    init {
        // Cached values give the header a name before the network answers. A missing name shows
        // "You" and a missing email shows an empty string.
        val sessionPreferences = authRepository.sessionPreferences
        val cachedName = sessionPreferences.getUserPrefs().getString("user_name", null)
        val cachedEmail = sessionPreferences.getUserPrefs().getString("user_email", null)
        mutableUiState.update { it.copy(userName = cachedName ?: "You", userEmail = cachedEmail ?: "") }

        viewModelScope.launch {
            // A null section list with isHydration false requests the full initial bootstrap.
            // RefreshAction instead names its sections and passes isHydration true.
            bootstrapLoadContinuation(sections = null, isHydration = false)
        }
    }

    internal var currentPage = 1
    internal var hasMorePages = true

    internal fun applyBootstrapResponse(response: BootstrapResponse) {
        val data = response.data
        val user = data.user
        val profile = data.profile
        val permissions = data.permissions
        val merchant = data.merchant
        val store = data.store
        // Any one of three sources makes the user an owner. For example, a null merchant and
        // profile with roleCode "owner" uppercases to "OWNER" and gives true.
        val isOwner = merchant?.isOwner == true || (profile?.currentMerchant?.isOwner == true) || (permissions?.roleCode?.uppercase() == "OWNER")
        // ifBlank turns an empty profile value into null, so a blank profile name still falls
        // through to the merchant name and then to "".
        val merchantName = profile?.currentMerchantName?.ifBlank { null } ?: merchant?.name ?: ""
        val merchantRole = profile?.currentMerchantRole?.ifBlank { null } ?: permissions?.roleCode ?: ""
        val profileMode = profile?.profileMode?.ifBlank { null } ?: "personal"
        // An explicit profile role wins; otherwise the role is derived from isOwner, so the
        // "owner" example above yields "Owner".
        val currentBusinessRole = profile?.currentMerchantRole?.ifBlank { null } ?: if (isOwner) "Owner" else "Staff"
        // With no store in the reply, the label depends on context. The all-stores view shows "All
        // Stores", a merchant without a store shows "Select Store", and anything else shows
        // nothing.
        val activeStoreName = store?.name ?: when {
            response.context.canViewAllStores -> "All Stores"
            response.context.merchantId != null -> "Select Store"
            else -> ""
        }

        val accountOptions = buildAccountOptions(response, merchantName)

        mutableUiState.update {
                val name = user?.displayName?.ifBlank { null }
                    ?: user?.firstName?.ifBlank { null }
                    ?: user?.email
                    ?: it.userName
                val email = user?.email ?: it.userEmail
                // Once notifications have been loaded locally, their count is kept, so reads
                // marked in the app are not overwritten by the bootstrap's summary count.
                val unreadCount = if (it.notifications.isNotEmpty()) {
                    it.unreadNotificationCount
                } else {
                    data.notifications?.unreadCount ?: it.unreadNotificationCount
                }
                it.copy(
                    userName = name,
                    userEmail = email,
                    merchantName = merchantName,
                    merchantRole = merchantRole,
                    currentBusinessRole = currentBusinessRole,
                    currentProfileMode = profileMode,
                    activeStoreName = activeStoreName,
                    stores = accountOptions,
                    unreadNotificationCount = unreadCount
                )
        }

        if (!bootstrapped) {
            bootstrapped = true
            viewModelScope.launch {
                syncMerchantsCoroutine()
            }
        }
        // Runs on every reply where the profile lists no merchants but still claims merchant
        // access, not just the first one.
        if ((profile?.availableMerchants.isNullOrEmpty()) && profile?.hasMerchantAccess == true) {
            viewModelScope.launch {
                profileContextMerger()
            }
        }
        // Passes isAction false, so this chained reload is skipped while a refresh is in progress.
        reloadBootstrap(isAction = false)
    }

    internal companion object {
    /**
     * The "Personal" entry always comes first, with storeId -1. Merchants listed in the profile
     * take priority and cause an early return. Otherwise at most two fallback entries are added:
     * one from data.merchant, or a synthetic one for the context merchant. Each merchant entry has
     * a null activeStoreId, so SwitchStore ignores it.
     */
    internal fun buildAccountOptions(response: BootstrapResponse, merchantName: String): List<StoreEntry> {
        val data = response.data
        val context = response.context
        val activeMerchantId = context.merchantId
        val activeStoreId = context.storeId
        val options = mutableListOf<StoreEntry>()

        options += StoreEntry(
            storeId = -1,
            name = "Personal",
            subtitle = "Personal Profile",
            isPersonal = true,
            merchantId = null,
            activeStoreId = null
        )

        val merchantsFromProfile = data.profile?.availableMerchants.orEmpty()
        if (merchantsFromProfile.isNotEmpty()) {
            options += merchantsFromProfile.map { merchant ->
                val merchantId = merchant.id
                StoreEntry(
                    storeId = merchantId,
                    name = merchant.name,
                    subtitle = when {
                        // Example: merchants 5 and 7 with context merchant 7 and no store.
                        // Merchant 5 shows its role, or "Business Profile" if the role is blank.
                        // Merchant 7 shows "Select a store".
                        activeMerchantId == null || merchantId != activeMerchantId -> {
                            merchant.role?.ifBlank { null } ?: "Business Profile"
                        }
                        activeStoreId != null -> "Active business"
                        else -> "Select a store"
                    },
                    isPersonal = false,
                    merchantId = merchantId,
                    activeStoreId = null
                )
            }
            return options
        }

        data.merchant?.let { merchant ->
            options += StoreEntry(
                storeId = merchant.id,
                name = merchant.name,
                subtitle = if (activeStoreId != null) "Active business" else "Select a store",
                isPersonal = false,
                merchantId = merchant.id,
                activeStoreId = null
            )
        }

        // Covers a context that names a merchant the reply did not include. The label falls back
        // to "Current business" when merchantName is blank.
        if (data.merchant == null && activeMerchantId != null) {
            options += StoreEntry(
                storeId = activeMerchantId,
                name = merchantName.ifBlank { "Current business" },
                subtitle = if (activeStoreId != null) "Active business" else "Select a store",
                isPersonal = false,
                merchantId = activeMerchantId,
                activeStoreId = null
            )
        }

        return options
    }
    }

    /** Loads the next page of notifications (the list's load more). */
    fun loadMoreNotifications() {
        // The import alias is needed because this member's name matches the package-level
        // function. An unqualified call here would resolve to the member and recurse.
        viewModelScope.launch { loadNextNotificationsPage() }
    }

    /**
     * Closes the store picker and drops any stores it had loaded.
     */
    fun clearFeedback() {
        mutableUiState.update {
            it.copy(
                selectedMerchantForStorePicker = null,
                merchantStores = emptyList(),
                isLoadingMerchantStores = false
            )
        }
    }

    fun switchToPersonalProfile() {
        viewModelScope.launch {
            resetStateCoroutine()
        }
    }

    fun reloadBootstrap(isAction: Boolean) {
        // Only a forced reload may run while a refresh is already in progress
        if (isRefreshing && !isAction) {
            return
        }
        viewModelScope.launch {
            loadNotificationsJob()
        }
    }

    fun updateActiveContext() {
        val context = mutableUiState.value.bootstrapResponse?.context
        // Sales need an active merchant plus a store or the all-stores view
        if (context == null || context.merchantId == null || (context.storeId == null && !context.canViewAllStores)) {
            mutableUiState.update {
                // On the first load, sales are zeroed and the initial-load flag is cleared, so the
                // screen stops waiting. Later calls only raise needsStoreSelection and leave the
                // previous figures in place.
                if (it.isInitialLoad) {
                    it.copy(
                        todaySales = "0.00",
                        todaySalesCount = 0,
                        recentSales = emptyList(),
                        salesLoadFailed = false,
                        isInitialLoad = false,
                        needsStoreSelection = true
                    )
                } else {
                    it.copy(needsStoreSelection = true)
                }
            }
            return
        }
        mutableUiState.update {
            it.copy(
                needsStoreSelection = false
            )
        }
        // A load still running for an earlier range or store is cancelled, so it cannot land after this one.
        salesLoadJob?.cancel()
        salesLoadJob = viewModelScope.launch {
            loadSalesContinuation()
        }
    }

    private var salesLoadJob: Job? = null

    fun handleAction(action: DashboardAction) {
        when (action) {
            DismissErrorAction -> {
                mutableUiState.update { it.copy(error = null) }
            }

            MarkAllNotificationsReadAction -> {
                // A coroutine is launched only when at least one notification is unread. An empty
                // list or a fully read list does nothing.
                val notifications = mutableUiState.value.notifications
                if (notifications.isNotEmpty() && notifications.any { notification -> !notification.isRead }) {
                    viewModelScope.launch { markAllReadJob() }
                }
            }

            RefreshAction -> {
                viewModelScope.launch {
                    bootstrapLoadContinuation(listOf("context", "profile", "dashboards", "topbar", "notifications", "navigation", "merchant", "permissions"), isHydration = true)
                }
            }

            ReloadBootstrapAction -> reloadBootstrap(true)
            ClearFeedbackAction -> clearFeedback()
            SwitchToPersonalAction -> {
                // Both guarded cases record an error message and still hand off to
                // switchToPersonalProfile. Only the main path sets isSwitchingBusiness and runs
                // the switch continuation.
                if (mutableUiState.value.currentProfileMode == "personal") {
                    mutableUiState.update { it.copy(switchBusinessError = "Already in personal mode") }
                    switchToPersonalProfile()
                    return
                }
                if (mutableUiState.value.isSwitchingBusiness) {
                    mutableUiState.update { it.copy(switchBusinessError = "A switch is already in progress") }
                    switchToPersonalProfile()
                    return
                }
                mutableUiState.update { it.copy(isSwitchingBusiness = true, switchBusinessError = null) }
                viewModelScope.launch { switchToPersonalContinuation() }
            }
            ClearSwitchErrorAction -> mutableUiState.update { it.copy(switchBusinessError = null) }
            DismissStoresErrorAction -> mutableUiState.update { it.copy(merchantStoresError = null) }

            is SelectMerchantForStores -> {
                val merchant = action.merchant
                // An entry without a merchant id, such as the Personal entry, opens nothing.
                val merchantId = merchant.merchantId ?: return
                mutableUiState.update {
                    it.copy(
                        selectedMerchantForStorePicker = merchant,
                        merchantStores = emptyList(),
                        merchantStoresError = null
                    )
                }
                val snapshot = mutableUiState.value.bootstrapResponse
                val context = snapshot?.context
                // Stores cached in the last bootstrap are reused only if that reply's context is
                // for this same merchant. Otherwise they are fetched.
                val persistedStores = if (
                    snapshot != null &&
                    context != null &&
                    context.merchantId != null &&
                    context.merchantId == merchantId
                ) {
                    snapshot.data.stores.orEmpty()
                } else {
                    emptyList()
                }
                if (persistedStores.isNotEmpty()) {
                    mutableUiState.update {
                        it.copy(
                            merchantStores = persistedStores.map { store ->
                                val storeId = mutableUiState.value.bootstrapResponse
                                    ?.context
                                    ?.storeId
                                // Example: stores 3 (blank code) and 4 (code "N1") with context
                                // store 3 give "Active store" and "N1". A store with a blank or
                                // missing code that is not active shows "Store".
                                val isActiveStore = storeId != null && store.id == storeId
                                StoreEntry(
                                    storeId = store.id,
                                    name = store.name,
                                    subtitle = if (isActiveStore) "Active store" else store.code?.ifBlank { null } ?: "Store",
                                    isPersonal = false,
                                    merchantId = merchantId,
                                    activeStoreId = store.id
                                )
                            },
                        )
                    }
                    return
                }
                viewModelScope.launch { storeListLoader(merchantId) }
            }

            is SwitchStore -> {
                val store = action.store
                // Rejects personal and merchant-level entries, since only picker store entries
                // carry both a merchant id and a store id.
                if (store.isPersonal || store.merchantId == null || store.activeStoreId == null) {
                    return
                }
                viewModelScope.launch { storeSwitchLoader(store) }
            }

            is SelectSalesTimeRange -> {
                val range = action.range
                mutableUiState.update {
                    it.copy(
                        salesTimeRange = range,
                        salesDateFrom = if (range != DateRange.CUSTOM) null else it.salesDateFrom,
                        salesDateTo = if (range != DateRange.CUSTOM) null else it.salesDateTo
                    )
                }
                updateActiveContext()
            }

            is SetCustomDateRange -> {
                val dateFrom = action.dateFrom
                val dateTo = action.dateTo
                mutableUiState.update {
                    it.copy(
                        salesDateFrom = dateFrom,
                        salesDateTo = dateTo
                    )
                }
                // The dates are always stored, but sales reload only once the range is CUSTOM and
                // both ends are set.
                if (mutableUiState.value.salesTimeRange == DateRange.CUSTOM && dateFrom != null && dateTo != null) {
                    updateActiveContext()
                }
            }

            is IndexSelectedEvent -> {
                val index = action.index
                // The event's index is matched against notification ids, not list positions. An
                // unknown id or an already-read notification is ignored.
                val notification = mutableUiState.value.notifications.firstOrNull { it.id == index } ?: return
                if (notification.isRead) return
                viewModelScope.launch { markNotificationReadLambda(index) }
            }
        }
    }
}
