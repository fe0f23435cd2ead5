package com.caldatec.account

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import api.AccountApi
import api.ChatApi
import auth.DnsResolver
import builders.RetrofitBuilder
import com.caldatec.core.data.biometric.BiometricPrefs
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.data.repository.BootstrapRepository
import com.caldatec.core.data.repository.CustomerRepository
import com.caldatec.core.domain.usecase.account.AccountRepositoryHolder
import com.caldatec.core.domain.usecase.account.AccountRepositoryWrapper
import com.caldatec.core.domain.usecase.account.IsSwitchInProgressUseCase
import com.caldatec.core.domain.usecase.account.LoadAccountUseCase
import com.caldatec.core.domain.usecase.account.SwitchBusinessUseCase
import com.caldatec.core.network.BackendAddress
import com.caldatec.core.network.BigDecimalAdapter
import com.caldatec.core.network.CsrfInterceptor
import com.caldatec.core.network.DeviceTrustManager
import com.caldatec.core.network.LanguageOptionJsonAdapter
import com.caldatec.core.network.SessionCookieInterceptor
import com.caldatec.core.network.SessionExpiredHandler
import com.caldatec.core.network.SessionExpiryInterceptor
import com.caldatec.core.network.SessionManager
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.feature.account.AccountSecurityViewModel
import com.caldatec.feature.account.BusinessSelectionViewModel
import com.caldatec.feature.account.CustomerListViewModel
import com.caldatec.feature.account.SettingsViewModel
import com.caldatec.stub.Seed
import com.caldatec.stub.StubServer
import com.caldatec.stub.model.Session
import com.squareup.moshi.Moshi
import converter.MoshiConverter
import interceptors.ErrorInterceptor
import network.NetworkInterceptor
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import org.robolectric.Shadows.shadowOf
import app.platform.helper.AppPlatformHelper
import api.AssistantApi
import kotlinx.coroutines.runBlocking
import kotlin.reflect.jvm.internal.impl.load.kotlin.n_2
import security.SecurityGate

/**
 * The stub server and the app's own network set-up over it (session manager, client, Retrofit and Moshi as
 * DependencyFactory builds them), signed in as the seeded owner in his business; the account view models as
 * ProviderFactory builds them (cases 0, 3, 4, 5).
 */
/**
 * Waits for [condition]. A screen showing a progress indicator never idles (an endless animation): tests that
 * show one turn the clock's auto-advance off, and each poll here runs the main looper and moves the clock on.
 */
fun ComposeContentTestRule.poll(condition: () -> Boolean) = waitUntil(30_000) {
    if (!mainClock.autoAdvance) {
        shadowOf(Looper.getMainLooper()).idle()
        mainClock.advanceTimeBy(50)
    }
    condition()
}

fun ComposeContentTestRule.waitForText(text: String, present: Boolean = true) =
    poll { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() == present }

/** Taps [label] in the open dialog once it shows. */
fun ComposeContentTestRule.tapInDialog(label: String) {
    val button = hasText(label) and hasAnyAncestor(isDialog())
    poll { onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
    onNode(button).tap()
}

/** A click through the node's semantics (a snackbar over a bottom button would take a touch). */
fun SemanticsNodeInteraction.tap(): SemanticsNodeInteraction = performSemanticsAction(SemanticsActions.OnClick)

class AccountBackend : ExternalResource() {
    lateinit var server: StubServer
    lateinit var session: Session
    lateinit var sessionManager: SessionManager
    lateinit var accounts: AccountRepository
    lateinit var customers: CustomerRepository
    lateinit var bootstrap: BootstrapRepository
    lateinit var biometricPrefs: BiometricPrefs
    lateinit var deviceTrust: DeviceTrustManager
    private lateinit var bootstrapApi: AssistantApi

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
        customers = CustomerRepository(retrofit.create(ChatApi::class.java))
        bootstrapApi = retrofit.create(AssistantApi::class.java)
        bootstrap = BootstrapRepository(bootstrapApi, moshi, sessionManager, app)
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

    /** ProviderFactory case 4. */
    fun settingsViewModel(): SettingsViewModel {
        val inProgress = IsSwitchInProgressUseCase()
        return SettingsViewModel(
            SwitchBusinessUseCase(accounts, SecurityGate(bootstrap), n_2(bootstrap), inProgress),
            AppPlatformHelper(11),
            inProgress,
        )
    }

    /** ProviderFactory case 3. */
    fun businessSelectionViewModel() = BusinessSelectionViewModel(AppPlatformHelper(11))

    /** ProviderFactory case 5. */
    fun customerListViewModel() = CustomerListViewModel(customers)

    /** The session's bootstrap, as the shell holds it. */
    fun loadBootstrap(): BootstrapResponse = runBlocking { bootstrapApi.getBootstrap(null).body()!! }
}
