package app.dashboard.state

import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.feature.dashboard.DateRange
import com.caldatec.feature.dashboard.StoreEntry

/**
 * Dashboard UI state: user identity, stats, recent sales, notifications
 * and store data.
 */
public data class DashboardUiState(
    val bootstrapResponse: BootstrapResponse?,
    val userName: String,
    val userEmail: String,
    val merchantName: String,
    val merchantRole: String,
    val currentBusinessRole: String,
    val currentProfileMode: String,
    val activeMerchantId: String? = null,
    val activeStoreId: String? = null,
    val activeStoreName: String,
    val stores: List<StoreEntry>,
    val selectedMerchantForStorePicker: StoreEntry?,
    val merchantStores: List<StoreEntry>,
    val isSwitchingBusiness: Boolean,
    val switchBusinessError: String?,
    val isLoadingMerchantStores: Boolean,
    val todaySales: String,
    val todayTransactions: Int,
    val recentSales: List<String>,
    val notifications: List<String>,
    val unreadNotificationCount: Int,
    val isLoading: Boolean,
    val isLoadingStats: Boolean,
    val isLoadingRecentSales: Boolean,
    val isLoadingNotifications: Boolean,
    val notificationPaginationLoading: Boolean,
    val notificationError: String?,
    val isInitialLoad: Boolean,
    val errorMessage: String?,
    val salesListError: String?,
    val contextMissing: Boolean,
    val salesTimeRange: DateRange,
    val salesDateFrom: String?,
    val salesDateTo: String?,
    val lastStatsTimestamp: Long,
)
