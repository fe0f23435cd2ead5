/*
 * Builds the app's dependencies on demand, choosing what to construct by the integer id fixed at
 * creation and pulling every collaborator from the container's providers. Network code follows one
 * chain: an OkHttp client carrying the session's cookie jar, interceptors and authenticator feeds
 * a Retrofit with a Moshi converter, and each API interface is created from that Retrofit and
 * handed to its repository. Session state enters through SessionManager, which the interceptors,
 * the expiry handler, the WebSocket client and several repositories all take. Each call to get
 * constructs afresh and the class stores no instances, so any sharing comes from how the
 * container's providers behave.
 */
package com.caldatec

import androidx.room.Room
import api.AccountApi
import api.AssistantApi
import api.AuthApi
import api.BannerApi
import api.CardApi
import api.ChatApi
import api.ExpenseApi
import api.FaqApi
import api.LocaleApi
import api.ProductApi
import api.ReportApi
import api.SaleApi
import api.SearchApi
import api.SnapCheckApi
import auth.DnsResolver
import builders.RetrofitBuilder
import com.caldatec.core.data.biometric.BiometricPrefs
import com.caldatec.core.data.preferences.PreferenceStore
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.data.repository.AppReleaseRepository
import com.caldatec.core.data.repository.BiometricLoginRepository
import com.caldatec.core.data.repository.BootstrapRepository
import com.caldatec.core.data.repository.CustomerRepository
import com.caldatec.core.data.repository.ExpenseRepository
import com.caldatec.core.data.repository.InventoryRepository
import com.caldatec.core.data.repository.MerchantRepository
import com.caldatec.core.data.repository.NotificationRepository
import com.caldatec.core.data.repository.OfflineRepository
import com.caldatec.core.data.repository.SalesRepository
import com.caldatec.core.data.repository.SearchRepository
import com.caldatec.core.data.repository.SnapCheckRepository
import com.caldatec.core.data.repository.UiSchemaRepository
import com.caldatec.core.domain.usecase.account.IsSwitchInProgressUseCase
import com.caldatec.core.network.BigDecimalAdapter
import com.caldatec.core.network.ConnectivityChecker
import com.caldatec.core.network.CsrfInterceptor
import com.caldatec.core.network.DeviceTrustManager
import com.caldatec.core.network.LanguageOptionJsonAdapter
import com.caldatec.core.network.SessionCookieInterceptor
import com.caldatec.core.network.SessionExpiredHandler
import com.caldatec.core.network.SessionExpiryInterceptor
import com.caldatec.core.network.SessionManager
import com.caldatec.feature.assistant.data.AssistantApiClient
import com.caldatec.feature.assistant.data.RecentConversationCache
import com.caldatec.feature.sales.inventory.data.local.InventoryLocalDatabase
import com.caldatec.feature.sales.inventory.data.local.ProductDraftDao
import com.caldatec.feature.sales.inventory.data.local.ProductDraftRepository
import com.caldatec.feature.scanner.data.PairingBarcodeApi
import com.caldatec.feature.scanner.data.ScannerRepository
import com.caldatec.feature.transactions.data.TransactionApi
import com.caldatec.feature.transactions.data.TransactionSyncApi
import com.caldatec.feature.transactions.data.TransactionWebSocketClient
import com.caldatec.feature.transactions.data.TransactionsRepository
import com.squareup.moshi.Moshi
import converter.MoshiConverter
import device.DeviceInfoProvider
import di.ValueSupplier
import interceptors.ErrorInterceptor
import network.NetworkInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.security.DeviceIdentity
import app.security.SecurityScanner
import java.util.concurrent.TimeUnit

/**
 * Creates the dependency registered under [id], taking what it needs from [container].
 */
class DependencyFactory(
    val container: AppGraph,
    val id: Int,
) : ValueSupplier<Any> {

    /**
     * Dispatches on id, resolving inputs through container providers and casting each result to
     * the type named. A provider returning another type makes the cast throw ClassCastException
     * here. Any id outside 0 to 50 reaches the else branch and throws AssertionError carrying that
     * id.
     */
    override fun get(): Any = when (id) {
        // AccountRepository needs the account API together with Moshi and the session, which fits
        // parsing responses and touching session state.
        0 -> AccountRepository(
            container.accountApiProvider.get() as AccountApi,
            container.moshiProvider.get() as Moshi,
            container.sessionManagerProvider.get() as SessionManager,
        )

        // Every branch of this shape asks Retrofit to implement the interface, so its calls go
        // through the client and converter set up in branch 2.
        1 -> (container.retrofitProvider.get() as Retrofit).create(AccountApi::class.java)

        2 -> {
            val okHttpClient = container.okHttpClientProvider.get() as OkHttpClient
            val moshi = container.moshiProvider.get() as Moshi
            // The argument 17 and the defaults step are the builder's own; client and converter
            // are set only after applyDefaults, so they are added to whatever that call sets up.
            val builder = RetrofitBuilder(17)
            builder.applyDefaults()
            builder.client = okHttpClient
            (builder.converterFactories as ArrayList<Any>).add(MoshiConverter(moshi))
            builder.build()
        }

        // CsrfInterceptor makes its own request to the session provider instead of reusing
        // sessionManager, so whether both see one SessionManager depends on that provider.
        3 -> {
            val sessionManager = container.sessionManagerProvider.get() as SessionManager
            val csrfInterceptor = CsrfInterceptor(container.sessionManagerProvider.get() as SessionManager)
            val authenticator = DnsResolver(container.sessionExpiredHandlerProvider.get() as SessionExpiredHandler)
            val sessionExpiryInterceptor = container.sessionExpiryInterceptorProvider.get() as SessionExpiryInterceptor
            val networkInterceptor = NetworkInterceptor()

            // OkHttp runs application interceptors in the order added: cookies are attached first,
            // then CSRF, expiry, network and error handling, and responses pass back in reverse.
            // Reordering changes which interceptor sees the request after another has altered it.
            OkHttpClient.Builder()
                .cookieJar(sessionManager.cookieJar)
                .addInterceptor(SessionCookieInterceptor(sessionManager, 0))
                .addInterceptor(csrfInterceptor)
                .addInterceptor(sessionExpiryInterceptor)
                .addInterceptor(networkInterceptor)
                .addInterceptor(ErrorInterceptor())
                .authenticator(authenticator)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()
        }

        // SessionManager is built on DeviceTrustManager, so the device trust state feeds every
        // object that takes the session.
        4 -> SessionManager(
            container.contextModule.context,
            container.deviceTrustManagerProvider.get() as DeviceTrustManager,
        )

        5 -> DeviceTrustManager(container.contextModule.context)

        // The expiry handler wraps the session, and both the expiry interceptor and the
        // authenticator report through a handler, keeping one path for an expired session.
        6 -> SessionExpiredHandler(container.sessionManagerProvider.get() as SessionManager)

        7 -> SessionExpiryInterceptor(container.sessionExpiredHandlerProvider.get() as SessionExpiredHandler)

        // Moshi checks adapters in the order added before its built-in ones, so these decide how
        // BigDecimal and language options are read and written.
        8 -> Moshi.Builder()
            .add(BigDecimalAdapter())
            .add(LanguageOptionJsonAdapter())
            .add(com.squareup.moshi.f_2(6))
            .build()

        9 -> BiometricPrefs(container.contextModule.context)

        // RecentConversationCache works over the assistant client and keeps the Android context.
        10 -> RecentConversationCache(
            container.assistantApiClientProvider.get() as AssistantApiClient,
            container.contextModule.context,
        )

        // The assistant client reuses the shared OkHttp client, so its requests carry the same
        // cookies, interceptors and timeouts.
        11 -> AssistantApiClient(container.okHttpClientProvider.get() as OkHttpClient)

        // The assistant API is passed as the bootstrap API, alongside Moshi, the session and the
        // context.
        12 -> BootstrapRepository(
            bootstrapApi = container.assistantApiProvider.get() as AssistantApi,
            moshi = container.moshiProvider.get() as Moshi,
            sessionManager = container.sessionManagerProvider.get() as SessionManager,
            context = container.contextModule.context,
        )

        13 -> (container.retrofitProvider.get() as Retrofit).create(AssistantApi::class.java)

        // The only branch with no inputs.
        14 -> IsSwitchInProgressUseCase()

        15 -> AppReleaseRepository(container.localeApiProvider.get() as LocaleApi)

        16 -> (container.retrofitProvider.get() as Retrofit).create(LocaleApi::class.java)

        17 -> ExpenseRepository(container.expenseApiProvider.get() as ExpenseApi)

        18 -> (container.retrofitProvider.get() as Retrofit).create(ExpenseApi::class.java)

        19 -> SearchRepository(container.searchApiProvider.get() as SearchApi)

        20 -> (container.retrofitProvider.get() as Retrofit).create(SearchApi::class.java)

        21 -> NotificationRepository(container.bannerApiProvider.get() as BannerApi)

        22 -> (container.retrofitProvider.get() as Retrofit).create(BannerApi::class.java)

        // Biometric login combines the auth API, session, stored biometric preferences and device
        // trust, so a change to any of them reaches this repository.
        23 -> BiometricLoginRepository(
            authApi = container.authApiProvider.get() as AuthApi,
            sessionManager = container.sessionManagerProvider.get() as SessionManager,
            moshi = container.moshiProvider.get() as Moshi,
            biometricCredentialManager = container.biometricPrefsProvider.get() as BiometricPrefs,
            deviceTrustManager = container.deviceTrustManagerProvider.get() as DeviceTrustManager,
        )

        24 -> (container.retrofitProvider.get() as Retrofit).create(AuthApi::class.java)

        25 -> MerchantRepository(container.cardApiProvider.get() as CardApi)

        26 -> (container.retrofitProvider.get() as Retrofit).create(CardApi::class.java)

        27 -> UiSchemaRepository(container.faqApiProvider.get() as FaqApi)

        28 -> (container.retrofitProvider.get() as Retrofit).create(FaqApi::class.java)

        29 -> OfflineRepository(container.reportApiProvider.get() as ReportApi)

        30 -> (container.retrofitProvider.get() as Retrofit).create(ReportApi::class.java)

        31 -> CustomerRepository(container.chatApiProvider.get() as ChatApi)

        32 -> (container.retrofitProvider.get() as Retrofit).create(ChatApi::class.java)

        33 -> InventoryRepository(container.productApiProvider.get() as ProductApi)

        34 -> (container.retrofitProvider.get() as Retrofit).create(ProductApi::class.java)

        35 -> SalesRepository(container.saleApiProvider.get() as SaleApi)

        36 -> (container.retrofitProvider.get() as Retrofit).create(SaleApi::class.java)

        37 -> PreferenceStore(container.contextModule.context)

        38 -> ScannerRepository(container.pairingBarcodeApiProvider.get() as PairingBarcodeApi)

        39 -> (container.retrofitProvider.get() as Retrofit).create(PairingBarcodeApi::class.java)

        40 -> ConnectivityChecker(container.contextModule.context)

        41 -> ProductDraftRepository(container.productDraftDaoProvider.get() as ProductDraftDao)

        // Room generates the DAO. A null result is turned into NullPointerException, so callers
        // never receive null from this branch.
        42 -> {
            val database = container.inventoryLocalDatabaseProvider.get() as InventoryLocalDatabase
            database.productDraftDao()
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        // The file name decides where drafts persist; renaming it would leave data saved earlier
        // in the old file.
        43 -> Room.databaseBuilder(
            container.contextModule.context,
            InventoryLocalDatabase::class.java,
            "caldatec_inventory_local.db",
        ).build()

        44 -> SnapCheckRepository(container.snapCheckApiProvider.get() as SnapCheckApi)

        45 -> (container.retrofitProvider.get() as Retrofit).create(SnapCheckApi::class.java)

        // Builds a separate Retrofit with the same steps as branch 2 instead of using
        // retrofitProvider, so changes to that setup must be made in both places.
        46 -> {
            val okHttpClient = container.okHttpClientProvider.get() as OkHttpClient
            val moshi = container.moshiProvider.get() as Moshi
            val webSocketClient = container.transactionWebSocketClientProvider.get() as TransactionWebSocketClient
            val builder = RetrofitBuilder(17)
            builder.applyDefaults()
            builder.client = okHttpClient
            (builder.converterFactories as ArrayList<Any>).add(MoshiConverter(moshi))
            val retrofit = builder.build()
            // TransactionApi and the WebSocket client become the repository's two sources: list
            // calls over HTTP and pushed updates over the socket.
            val transactionApi = retrofit.create(TransactionApi::class.java)
            retrofit.create(TransactionSyncApi::class.java)
            // The transactions repository over the list service and the push stream (R8 had left a
            // ClassCastException here in place of this constructor call).
            TransactionsRepository(transactionApi, webSocketClient)
        }

        // The WebSocket client takes the session and Moshi, which fits authenticating the socket
        // and parsing pushed messages.
        47 -> TransactionWebSocketClient(
            container.sessionManagerProvider.get() as SessionManager,
            container.moshiProvider.get() as Moshi,
        )

        // These three branches build objects from the application context alone.
        48 -> DeviceIdentity(container.contextModule.context)

        49 -> SecurityScanner(container.contextModule.context)

        50 -> DeviceInfoProvider(container.contextModule.context)

        else -> throw AssertionError(id)
    }
}
