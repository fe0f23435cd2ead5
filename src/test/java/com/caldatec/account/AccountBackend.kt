package com.caldatec.account

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import api.AccountApi
import auth.DnsResolver
import builders.RetrofitBuilder
import com.caldatec.core.data.biometric.BiometricPrefs
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.domain.usecase.account.AccountRepositoryHolder
import com.caldatec.core.domain.usecase.account.AccountRepositoryWrapper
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
import com.caldatec.feature.account.AccountSecurityViewModel
import com.caldatec.stub.Seed
import com.caldatec.stub.StubServer
import com.caldatec.stub.model.Session
import com.squareup.moshi.Moshi
import converter.MoshiConverter
import interceptors.ErrorInterceptor
import network.NetworkInterceptor
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The stub server and the app's own network set-up over it (session manager, client, Retrofit and Moshi as
 * DependencyFactory builds them), signed in as the seeded owner in his business; the account security view model as
 * ProviderFactory builds it (case 0).
 */
class AccountBackend : ExternalResource() {
    lateinit var server: StubServer
    lateinit var session: Session
    lateinit var sessionManager: SessionManager
    lateinit var accounts: AccountRepository
    lateinit var biometricPrefs: BiometricPrefs
    lateinit var deviceTrust: DeviceTrustManager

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
        session = store.createSession(owner, merchant.id, shop.id)

        deviceTrust = DeviceTrustManager(app)
        biometricPrefs = BiometricPrefs(app)
        sessionManager = SessionManager(app, deviceTrust)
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
        val moshi = Moshi.Builder().add(BigDecimalAdapter()).add(LanguageOptionJsonAdapter()).add(com.squareup.moshi.f_2(6)).build()
        val builder = RetrofitBuilder(17)
        builder.applyDefaults()
        builder.client = client
        builder.converterFactories.add(MoshiConverter(moshi))
        val retrofit = builder.build()
        accounts = AccountRepository(retrofit.create(AccountApi::class.java), moshi, sessionManager)
    }

    override fun after() = server.stop()

    /** ProviderFactory case 0. */
    fun securityViewModel() = AccountSecurityViewModel(
        AccountRepositoryHolder(accounts, 1), AccountRepositoryWrapper(accounts, 5), LoadAccountUseCase(accounts, 0),
        AccountRepositoryWrapper(accounts, 2), LoadAccountUseCase(accounts, 1), AccountRepositoryHolder(accounts, 0),
        AccountRepositoryWrapper(accounts, 0), LoadAccountUseCase(accounts, 2), LoadAccountUseCase(accounts, 5),
        AccountRepositoryWrapper(accounts, 4), AccountRepositoryHolder(accounts, 3), AccountRepositoryHolder(accounts, 4),
        LoadAccountUseCase(accounts, 4), AccountRepositoryWrapper(accounts, 3), AccountRepositoryWrapper(accounts, 1),
        AccountRepositoryHolder(accounts, 2), AccountRepositoryHolder(accounts, 5), LoadAccountUseCase(accounts, 3),
        AccountRepositoryHolder(accounts, 6), biometricPrefs, deviceTrust,
    )
}
