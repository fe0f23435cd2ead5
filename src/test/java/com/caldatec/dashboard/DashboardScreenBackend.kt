package com.caldatec.dashboard

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import api.AssistantApi
import api.ChatApi
import api.SaleApi
import auth.DnsResolver
import builders.RetrofitBuilder
import com.caldatec.core.data.biometric.BiometricPrefs
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.data.repository.BiometricLoginRepository
import com.caldatec.core.data.repository.BootstrapRepository
import com.caldatec.core.data.repository.CustomerRepository
import com.caldatec.core.data.repository.ExpenseRepository
import com.caldatec.core.data.repository.MerchantRepository
import com.caldatec.core.data.repository.NotificationRepository
import com.caldatec.core.data.repository.SalesRepository
import com.caldatec.core.data.repository.SearchRepository
import com.caldatec.core.domain.usecase.account.LoadAccountUseCase
import com.caldatec.core.network.BackendAddress
import com.caldatec.core.network.BigDecimalAdapter
import com.caldatec.core.network.CsrfInterceptor
import com.caldatec.core.network.DeviceTrustManager
import com.caldatec.core.network.LanguageOptionJsonAdapter
import com.caldatec.core.network.SessionCookieInterceptor
import com.caldatec.core.network.SessionExpiredHandler
import com.caldatec.core.network.SessionExpiryInterceptor
import com.caldatec.core.network.SessionManager
import com.caldatec.core.network.api.AccountApi
import com.caldatec.core.network.api.AuthApi
import com.caldatec.core.network.api.BannerApi
import com.caldatec.core.network.api.CardApi
import com.caldatec.core.network.api.ExpenseApi
import com.caldatec.core.network.api.SearchApi
import com.caldatec.feature.dashboard.DashboardViewModel
import com.caldatec.feature.dashboard.GlobalSearchViewModel
import com.caldatec.feature.dashboard.QuickActionsViewModel
import com.caldatec.stub.Seed
import com.caldatec.stub.StubServer
import com.squareup.moshi.Moshi
import converter.MoshiConverter
import interceptors.ErrorInterceptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.r_2
import network.NetworkInterceptor
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import sales.SaleListing
import security.SecurityGate

/**
 * The stub server and the app's own network stack over it (as DependencyFactory builds it), signed in as the seeded
 * owner at the seeded store, and the dashboard's view models as ProviderFactory builds them (cases 7, 6, 14).
 */
class DashboardScreenBackend : ExternalResource() {
    lateinit var server: StubServer
    lateinit var sessionManager: SessionManager
    private lateinit var retrofit: Retrofit
    private lateinit var moshi: Moshi

    override fun before() {
        com.caldatec.auth.AndroidKeyStoreStandIn.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        server = StubServer.start(0)
        server.trustGlobally()
        BackendAddress.baseUrl = server.baseUrl()
        val store = server.store()
        val owner = store.userByIdentifier(Seed.OWNER_EMAIL)
        val merchant = store.merchants.first { it.ownerUserId == owner.id }
        val shop = store.storesOf(merchant.id)[0]
        val session = store.createSession(owner, merchant.id, shop.id)
        sessionManager = SessionManager(app, DeviceTrustManager(app))
        sessionManager.saveAuthToken(session.token, "Token")
        sessionManager.saveStoreIds(merchant.id, shop.id)
        val client = OkHttpClient.Builder()
            .cookieJar(sessionManager.cookieJar)
            .addInterceptor(SessionCookieInterceptor(sessionManager, 0))
            .addInterceptor(CsrfInterceptor(sessionManager))
            .addInterceptor(SessionExpiryInterceptor(SessionExpiredHandler(sessionManager)))
            .addInterceptor(NetworkInterceptor())
            .addInterceptor(ErrorInterceptor())
            .authenticator(DnsResolver(SessionExpiredHandler(sessionManager)))
            .build()
        moshi = Moshi.Builder().add(BigDecimalAdapter()).add(LanguageOptionJsonAdapter()).add(com.squareup.moshi.f_2(6)).build()
        val builder = RetrofitBuilder(17)
        builder.applyDefaults()
        builder.client = client
        builder.converterFactories.add(MoshiConverter(moshi))
        retrofit = builder.build()
    }

    override fun after() = server.stop()

    fun dashboardViewModel(): DashboardViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val sales = SalesRepository(retrofit.create(SaleApi::class.java))
        val bootstrap = BootstrapRepository(retrofit.create(AssistantApi::class.java), moshi, sessionManager, app)
        val auth = BiometricLoginRepository(
            retrofit.create(AuthApi::class.java), sessionManager, moshi, BiometricPrefs(app), DeviceTrustManager(app),
        )
        val accounts = AccountRepository(retrofit.create(AccountApi::class.java), moshi, sessionManager)
        return DashboardViewModel(
            SaleListing(sales), r_2(sales), NotificationRepository(retrofit.create(BannerApi::class.java)), auth,
            SecurityGate(bootstrap), bootstrap, MerchantRepository(retrofit.create(CardApi::class.java)),
            LoadAccountUseCase(accounts, 5), LoadAccountUseCase(accounts, 2),
        )
    }

    fun quickActionsViewModel() = QuickActionsViewModel(
        CustomerRepository(retrofit.create(ChatApi::class.java)), ExpenseRepository(retrofit.create(ExpenseApi::class.java)),
    )

    fun searchViewModel() = GlobalSearchViewModel(SearchRepository(retrofit.create(SearchApi::class.java)))
}
