package com.caldatec.feature.dashboard

import app.dashboard.state.DashboardAction
import app.dashboard.state.DismissErrorAction
import app.dashboard.state.RefreshAction
import app.dashboard.state.ReloadBootstrapAction
import com.caldatec.core.common.ApiResult
import com.caldatec.core.data.repository.BiometricLoginRepository
import com.caldatec.core.data.repository.BootstrapRepository
import com.caldatec.core.data.repository.SalesRepository
import com.caldatec.core.network.api.BootstrapFeature
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.network.api.SaleResponse
import com.caldatec.core.data.repository.SalesPage
import com.caldatec.core.data.repository.fetchSalesSummary as salesSummary
import com.caldatec.core.data.repository.switchPersonal
import sales.SaleListing
import kotlin.reflect.jvm.internal.impl.load.kotlin.r_2
import kotlinx.coroutines.coroutineScope

// DashboardViewModel's members and steps under the names its pieces call them (one each).

internal val DashboardViewModel._uiState get() = mutableUiState
internal var DashboardViewModel._isRefreshing: Boolean
    get() = isRefreshing
    set(value) { isRefreshing = value }

/** Notification paging: the last page loaded and whether more may follow (load more). */
internal var DashboardViewModel.loadStep: Int
    get() = currentPage
    set(value) { currentPage = value }
internal var DashboardViewModel.ready: Boolean
    get() = hasMorePages
    set(value) { hasMorePages = value }

/** The sales summary holder (r_2 over the sales repository) and the sales list loader. */
internal val DashboardViewModel.logger get() = storeRepository
internal val r_2.repository: SalesRepository get() = P as SalesRepository
internal val DashboardViewModel.sessionStore get() = sessionManager

/** The bootstrap repository, as the bootstrap load reads it (preferences.repository). */
internal val DashboardViewModel.preferences: DashboardViewModel get() = this
internal val DashboardViewModel.repository: BootstrapRepository get() = bootstrapRepository

/** The cached user name and e-mail live in the session's user preferences. */
internal val BiometricLoginRepository.sessionPreferences get() = sessionManager

/** The whole bootstrap, reloaded after a business switch. */
internal suspend fun BootstrapRepository.fetchBootstrap(forceRefresh: Boolean) = refreshBootstrap()

/** Makes the merchant and store the active context (0, 0: personal); the next bootstrap load reads it. */
internal fun BootstrapRepository.setActiveContext(merchantId: Int?, storeId: Int?) = switchContext(merchantId ?: 0, storeId ?: 0)

internal fun applyBootstrapResponse(viewModel: DashboardViewModel, response: BootstrapResponse) = viewModel.applyBootstrapResponse(response)

/** The account options of a bootstrap, as the profile merge rebuilds them. */
internal fun buildAccountOptions(response: BootstrapResponse, merchantStores: List<StoreEntry>) =
    DashboardViewModel.buildAccountOptions(response, "")

internal suspend fun DashboardViewModel.bootstrapLoadContinuation(sections: List<String>?, isHydration: Boolean) =
    BootstrapLoadContinuation(this, sections.orEmpty(), isHydration)

internal suspend fun DashboardViewModel.syncMerchantsCoroutine() = coroutineScope { SyncMerchantsCoroutine(this@syncMerchantsCoroutine)(this) }
internal suspend fun DashboardViewModel.profileContextMerger() = ProfileContextMerger(leaveAccountUseCase, mutableUiState).merge()
internal suspend fun DashboardViewModel.loadNotificationsJob() = loadNotifications()
internal suspend fun DashboardViewModel.loadSalesContinuation() = LoadSalesContinuation(this)
internal suspend fun DashboardViewModel.resetStateCoroutine() = coroutineScope { ResetStateCoroutine(this@resetStateCoroutine)(this) }
internal suspend fun DashboardViewModel.loadBootstrapSuspend() = coroutineScope { LoadBootstrapSuspend(this@loadBootstrapSuspend)(this) }
internal suspend fun DashboardViewModel.storeListLoader(merchantId: Int) = loadStoreList(merchantId)
internal suspend fun DashboardViewModel.storeSwitchLoader(store: StoreEntry) = StoreSwitchLoader(this, store).load()
internal suspend fun DashboardViewModel.markAllReadJob() = markAllRead()
internal suspend fun DashboardViewModel.markNotificationReadLambda(notificationId: Int) =
    coroutineScope { MarkNotificationReadLambda(this@markNotificationReadLambda, notificationId)(this) }

/** A failed personal switch: the message clears after a while, as for the other switch errors. */
internal fun DashboardViewModel.onSwitchFailed() = switchToPersonalProfile()

internal fun DashboardViewModel.refreshDashboard() = handleAction(RefreshAction)
internal fun DashboardViewModel.refreshNotifications() = handleAction(ReloadBootstrapAction)
internal fun DashboardViewModel.clearMessage() = handleAction(DismissErrorAction)
internal fun DashboardViewModel.onAction(action: DashboardAction) = handleAction(action)
internal fun DashboardViewModel.dispatch(action: DashboardAction) = handleAction(action)

/** reloadBootstrap (the notifications reload) as the notification buttons name its flag. */
internal fun DashboardViewModel.reloadBootstrap(forceRefresh: Boolean, named: Unit = Unit) = reloadBootstrap(isAction = forceRefresh)

/** The shell's refresh button: reloads the dashboard's bootstrap sections. */
internal fun DashboardViewModel.loadBootstrap(forceRefresh: Boolean) = handleAction(RefreshAction)

/** The next page of notifications, as the list's load-more effect names it. */
internal fun DashboardViewModel.loadStep() = loadMoreNotifications()

/** isFeatureEnabled with the feature map as receiver. */
internal fun Map<String, BootstrapFeature>.isFeatureEnabled(vararg keys: String) = isFeatureEnabled(this, *keys)

/** The sales summary of a date range (today's tiles); the repository's own call. */
internal suspend fun SalesRepository.fetchSalesSummary(dateFrom: String?, dateTo: String?) =
    salesSummary(dateFrom.orEmpty(), dateTo.orEmpty())

/** The first page of sales of a date range (recent sales). */
internal suspend fun SaleListing.fetchSalesPage(size: Int, status: String?, dateFrom: String?, dateTo: String?): ApiResult<SalesPage> =
    fetchSalesPage(page = 1, pageSize = size, status = status, customerId = null, dateFrom = dateFrom, dateTo = dateTo)

/** The sales of a page, as the recent-sales loader reads them. */
internal val SalesPage.response: List<SaleResponse> get() = items

/**
 * The account switch (LoadAccountUseCase's case 5), as the store switch calls it: the session goes to
 * the merchant's mode (the merchant and store just made active travel in the request headers), then the
 * bootstrap of that context is read; switch(false) is the personal profile.
 */
internal suspend fun com.caldatec.core.domain.usecase.account.LoadAccountUseCase.switch(isMerchant: Boolean): ApiResult<BootstrapResponse> =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        if (!isMerchant) {
            val switched = invoke()
            if (switched is com.caldatec.core.common.ErrorResult) return@withContext switched
        }
        try {
            val response = accountRepository.accountApi.getActiveBootstrap()
            val body = response.body()
            if (response.isSuccessful && body != null) com.caldatec.core.common.Success(body)
            else com.caldatec.core.common.ErrorResult(com.caldatec.core.common.ApiException(response.code(), "Unable to load the store"))
        } catch (e: Exception) {
            com.caldatec.core.common.ErrorResult(com.caldatec.core.common.ApiException(message = e.message ?: "Network error"))
        }
    }

/** Switching to the personal profile (LoadAccountUseCase's case 5 called without arguments). */
internal suspend operator fun com.caldatec.core.domain.usecase.account.LoadAccountUseCase.invoke() =
    accountRepository.switchPersonal()
