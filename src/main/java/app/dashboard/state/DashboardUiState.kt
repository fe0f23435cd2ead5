/*
 * Holds everything the dashboard screen shows as one immutable value: identity and merchant
 * context, store lists, sales stats, recent sales, notifications, and the loading, error and
 * refresh flags around them. Readers can use either the constructor properties or the alias
 * getters, and each getter except salesLoadFailed simply returns one constructor field. Changes go
 * through copy, which accepts each field under its own name or its alias names and builds a new
 * instance. The private Unset object lets copy tell an alias that was not passed apart from one
 * passed as null, so an explicit null through an alias still clears the field.
 */
package app.dashboard.state

import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.network.api.NotificationResponse
import com.caldatec.feature.dashboard.DateRange
import com.caldatec.feature.dashboard.SalesItem
import com.caldatec.feature.dashboard.StoreEntry

/**
 * Dashboard UI state: user identity, stats, recent sales, notifications
 * and store data.
 */
public data class DashboardUiState(
    val bootstrapResponse: BootstrapResponse? = null,
    val userName: String = "",
    val userEmail: String = "",
    val merchantName: String = "",
    val merchantRole: String = "",
    val currentBusinessRole: String = "",
    val currentProfileMode: String = "",
    val activeMerchantId: String? = null,
    val activeStoreId: String? = null,
    val activeStoreName: String = "",
    val stores: List<StoreEntry> = emptyList(),
    val selectedMerchantForStorePicker: StoreEntry? = null,
    val merchantStores: List<StoreEntry> = emptyList(),
    val isSwitchingBusiness: Boolean = false,
    val switchBusinessError: String? = null,
    val isLoadingMerchantStores: Boolean = false,
    val todaySales: String = "0.00",
    val todayTransactions: Int = 0,
    val recentSales: List<SalesItem> = emptyList(),
    val notifications: List<NotificationResponse> = emptyList(),
    val unreadNotificationCount: Int = 0,
    val isLoading: Boolean = false,
    val isLoadingStats: Boolean = false,
    val isLoadingRecentSales: Boolean = false,
    val isLoadingNotifications: Boolean = false,
    val notificationPaginationLoading: Boolean = false,
    val notificationError: String? = null,
    val isInitialLoad: Boolean = true,
    val errorMessage: String? = null,
    val salesListError: String? = null,
    val contextMissing: Boolean = false,
    val salesTimeRange: DateRange = DateRange.TODAY,
    val salesDateFrom: String? = null,
    val salesDateTo: String? = null,
    val lastStatsTimestamp: Long = 0L,
    val merchantStoresError: String? = null,
    val statsError: String? = null,
    val isRefreshing: Boolean = false,
    val isManualRefresh: Boolean = false,
    val refreshCompleted: Boolean = false,
    val refreshSucceeded: Boolean = false,
) {
    // The state fields under the other names their readers and writers use (one field each).
    val bootstrap: BootstrapResponse? get() = bootstrapResponse
    // todaySalesTotal and salesTotal both return todaySales, so a value set through either in copy
    // is what the other reads; the amount stays a String, defaulting to "0.00".
    val todaySalesTotal: String get() = todaySales
    val salesTotal: String get() = todaySales
    // Three names, todaySalesCount, todayTransactionCount and transactionCount, read the same
    // todayTransactions count; in copy the first of them passed wins.
    val todaySalesCount: Int get() = todayTransactions
    val todayTransactionCount: Int get() = todayTransactions
    val transactionCount: Int get() = todayTransactions
    // isLoadingEntities, storeEntries and entityError are the loading flag, list and error of
    // merchantStores, not of stores.
    val isLoadingEntities: Boolean get() = isLoadingMerchantStores
    val storeEntries: List<StoreEntry> get() = merchantStores
    val entityError: String? get() = merchantStoresError
    val unreadCount: Int get() = unreadNotificationCount
    val isNotificationPaginationLoading: Boolean get() = notificationPaginationLoading
    // isLoadingMore and isNotificationPaginationLoading return the same pagination flag, which is
    // separate from isLoadingNotifications.
    val isLoadingMore: Boolean get() = notificationPaginationLoading
    // error, message and toastMessage all return errorMessage, so a value set under any one of
    // them is seen under all three.
    val error: String? get() = errorMessage
    val message: String? get() = errorMessage
    val toastMessage: String? get() = errorMessage
    val salesError: String? get() = salesListError
    // bankingError returns statsError; copy writes statsError when bankingError is passed.
    val bankingError: String? get() = statsError
    // needsStoreSelection mirrors contextMissing, which defaults to false.
    val needsStoreSelection: Boolean get() = contextMissing
    val dateRange: DateRange get() = salesTimeRange
    val customStartDate: String? get() = salesDateFrom
    val customEndDate: String? get() = salesDateTo
    // lastRefreshTimestamp and lastUpdatedAt both return lastStatsTimestamp, which stays 0L until
    // a writer sets it.
    val lastRefreshTimestamp: Long get() = lastStatsTimestamp
    val lastUpdatedAt: Long get() = lastStatsTimestamp
    val isLoadingNow: Boolean get() = isLoading
    val isRefreshingDisplay: Boolean get() = isRefreshing
    // This is the only alias computed rather than forwarded: it is true whenever salesListError is
    // non-null, whatever its text, and copy takes it as a Boolean? rather than through Unset. For
    // example, on a state whose salesListError is "Timeout", copy(salesLoadFailed = true) keeps
    // "Timeout", while copy(salesLoadFailed = false) clears it.
    val salesLoadFailed: Boolean get() = salesListError != null
    // pagedItems, storePlan, businessName, displayName and storeName are read-only names: copy
    // takes no parameter under them, so writers must use notifications,
    // selectedMerchantForStorePicker, merchantName, userName and activeStoreName.
    val pagedItems: List<NotificationResponse> get() = notifications
    val storePlan: StoreEntry? get() = selectedMerchantForStorePicker
    val businessName: String get() = merchantName
    val displayName: String get() = userName
    val storeName: String get() = activeStoreName

    /** copy under every name of each field (the alias names are the writers' names for the same fields). */
    @Suppress("UNCHECKED_CAST")
    fun copy(
        bootstrapResponse: BootstrapResponse? = this.bootstrapResponse,
        userName: String = this.userName,
        userEmail: String = this.userEmail,
        merchantName: String = this.merchantName,
        merchantRole: String = this.merchantRole,
        currentBusinessRole: String = this.currentBusinessRole,
        currentProfileMode: String = this.currentProfileMode,
        activeMerchantId: String? = this.activeMerchantId,
        activeStoreId: String? = this.activeStoreId,
        activeStoreName: String = this.activeStoreName,
        stores: List<StoreEntry> = this.stores,
        selectedMerchantForStorePicker: StoreEntry? = this.selectedMerchantForStorePicker,
        merchantStores: List<StoreEntry> = this.merchantStores,
        isSwitchingBusiness: Boolean = this.isSwitchingBusiness,
        switchBusinessError: String? = this.switchBusinessError,
        isLoadingMerchantStores: Boolean = this.isLoadingMerchantStores,
        todaySales: String = this.todaySales,
        todayTransactions: Int = this.todayTransactions,
        recentSales: List<SalesItem> = this.recentSales,
        notifications: List<NotificationResponse> = this.notifications,
        unreadNotificationCount: Int = this.unreadNotificationCount,
        isLoading: Boolean = this.isLoading,
        isLoadingStats: Boolean = this.isLoadingStats,
        isLoadingRecentSales: Boolean = this.isLoadingRecentSales,
        isLoadingNotifications: Boolean = this.isLoadingNotifications,
        notificationPaginationLoading: Boolean = this.notificationPaginationLoading,
        notificationError: String? = this.notificationError,
        isInitialLoad: Boolean = this.isInitialLoad,
        errorMessage: String? = this.errorMessage,
        salesListError: String? = this.salesListError,
        contextMissing: Boolean = this.contextMissing,
        salesTimeRange: DateRange = this.salesTimeRange,
        salesDateFrom: String? = this.salesDateFrom,
        salesDateTo: String? = this.salesDateTo,
        lastStatsTimestamp: Long = this.lastStatsTimestamp,
        merchantStoresError: String? = this.merchantStoresError,
        statsError: String? = this.statsError,
        isRefreshing: Boolean = this.isRefreshing,
        isManualRefresh: Boolean = this.isManualRefresh,
        refreshCompleted: Boolean = this.refreshCompleted,
        refreshSucceeded: Boolean = this.refreshSucceeded,
        bootstrap: Any? = Unset,
        todaySalesTotal: Any? = Unset,
        salesTotal: Any? = Unset,
        todaySalesCount: Any? = Unset,
        todayTransactionCount: Any? = Unset,
        transactionCount: Any? = Unset,
        isLoadingEntities: Any? = Unset,
        storeEntries: Any? = Unset,
        entityError: Any? = Unset,
        unreadCount: Any? = Unset,
        isNotificationPaginationLoading: Any? = Unset,
        isLoadingMore: Any? = Unset,
        error: Any? = Unset,
        message: Any? = Unset,
        toastMessage: Any? = Unset,
        salesError: Any? = Unset,
        bankingError: Any? = Unset,
        needsStoreSelection: Any? = Unset,
        dateRange: Any? = Unset,
        customStartDate: Any? = Unset,
        customEndDate: Any? = Unset,
        lastRefreshTimestamp: Any? = Unset,
        lastUpdatedAt: Any? = Unset,
        isLoadingNow: Any? = Unset,
        isRefreshingDisplay: Any? = Unset,
        salesLoadFailed: Boolean? = null,
    ): DashboardUiState {
        // Resolves one field by returning the first alias argument that is not Unset, and
        // otherwise own, which is the primary-name argument or the current value. Aliases
        // therefore override the primary name, and earlier aliases override later ones:
        // copy(todaySales = "5.00", salesTotal = "7.00") yields "7.00", and copy(message = "b",
        // toastMessage = "c") yields "b".
        fun <T> pick(own: T, vararg others: Any?): T {
            // The test is by identity against Unset, so a passed null counts as given, and
            // copy(error = null) clears errorMessage. The cast is unchecked because the alias
            // parameters are Any?, so each alias argument must carry its field's own type.
            for (other in others) if (other !== Unset) return other as T
            // When no alias was passed the field takes own, so an omitted argument keeps the
            // current value through copy's defaults.
            return own
        }
        // Builds a fresh instance with every constructor field set, and fields without aliases
        // pass their argument straight through. salesListError is resolved in three steps:
        // salesLoadFailed == false forces null; otherwise pick(salesListError, salesError) is
        // used; and if that result is null and salesLoadFailed == true, the fixed text "Sales
        // failed to load" is used.
        return DashboardUiState(
            bootstrapResponse = pick(bootstrapResponse, bootstrap),
            userName = userName,
            userEmail = userEmail,
            merchantName = merchantName,
            merchantRole = merchantRole,
            currentBusinessRole = currentBusinessRole,
            currentProfileMode = currentProfileMode,
            activeMerchantId = activeMerchantId,
            activeStoreId = activeStoreId,
            activeStoreName = activeStoreName,
            stores = stores,
            selectedMerchantForStorePicker = selectedMerchantForStorePicker,
            merchantStores = pick(merchantStores, storeEntries),
            isSwitchingBusiness = isSwitchingBusiness,
            switchBusinessError = switchBusinessError,
            isLoadingMerchantStores = pick(isLoadingMerchantStores, isLoadingEntities),
            todaySales = pick(todaySales, todaySalesTotal, salesTotal),
            todayTransactions = pick(todayTransactions, todaySalesCount, todayTransactionCount, transactionCount),
            recentSales = recentSales,
            notifications = notifications,
            unreadNotificationCount = pick(unreadNotificationCount, unreadCount),
            isLoading = pick(isLoading, isLoadingNow),
            isLoadingStats = isLoadingStats,
            isLoadingRecentSales = isLoadingRecentSales,
            isLoadingNotifications = isLoadingNotifications,
            notificationPaginationLoading = pick(notificationPaginationLoading, isNotificationPaginationLoading, isLoadingMore),
            notificationError = notificationError,
            isInitialLoad = isInitialLoad,
            errorMessage = pick(errorMessage, error, message, toastMessage),
            salesListError = if (salesLoadFailed == false) null else pick(salesListError, salesError) ?: if (salesLoadFailed == true) "Sales failed to load" else null,
            contextMissing = pick(contextMissing, needsStoreSelection),
            salesTimeRange = pick(salesTimeRange, dateRange),
            salesDateFrom = pick(salesDateFrom, customStartDate),
            salesDateTo = pick(salesDateTo, customEndDate),
            lastStatsTimestamp = pick(lastStatsTimestamp, lastRefreshTimestamp, lastUpdatedAt),
            merchantStoresError = pick(merchantStoresError, entityError),
            statsError = pick(statsError, bankingError),
            isRefreshing = pick(isRefreshing, isRefreshingDisplay),
            isManualRefresh = isManualRefresh,
            refreshCompleted = refreshCompleted,
            refreshSucceeded = refreshSucceeded,
        )
    }
}

/** Marks an alias argument of [DashboardUiState.copy] as not given. */
private object Unset
