package com.caldatec.auth

import android.app.Application
import android.content.ComponentName
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import api.AccountApi
import api.AssistantApi
import api.AuthApi
import builders.RetrofitBuilder
import com.caldatec.core.data.biometric.BiometricPrefs
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.data.repository.BiometricLoginRepository
import com.caldatec.core.data.repository.BootstrapRepository
import com.caldatec.core.network.BackendAddress
import com.caldatec.core.network.CsrfInterceptor
import com.caldatec.core.network.DeviceTrustManager
import com.caldatec.core.network.SessionCookieInterceptor
import com.caldatec.core.network.SessionManager
import com.caldatec.feature.auth.login.LoginViewModel
import com.caldatec.stub.Seed
import com.caldatec.stub.StubServer
import com.squareup.moshi.Moshi
import converter.MoshiConverter
import kotlin.reflect.jvm.internal.impl.load.kotlin.r_2
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import security.SecurityGate

/**
 * The stub server and the app's sign-in graph over it, wired as DependencyFactory wires it (session
 * manager, cookie jar, session and CSRF interceptors, Retrofit, auth/account/bootstrap repositories),
 * for the biometric test's login screens; the login view model as ProviderFactory builds it.
 */
class AuthBackend : ExternalResource() {
    lateinit var server: StubServer
    lateinit var sessionManager: SessionManager
    lateinit var authRepository: BiometricLoginRepository
    lateinit var accountRepository: AccountRepository
    private lateinit var bootstrap: BootstrapRepository

    override fun before() {
        AndroidKeyStoreStandIn.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
        server = StubServer.start(0)
        server.trustGlobally()
        BackendAddress.baseUrl = server.baseUrl()
        val moshi = Moshi.Builder().add(com.squareup.moshi.f_2(6)).build()
        val trust = DeviceTrustManager(app)
        sessionManager = SessionManager(app, trust)
        val client = OkHttpClient.Builder()
            .cookieJar(sessionManager.cookieJar)
            .addInterceptor(SessionCookieInterceptor(sessionManager, 0))
            .addInterceptor(CsrfInterceptor(sessionManager))
            .build()
        val retrofit = RetrofitBuilder(17).apply {
            applyDefaults()
            this.client = client
            converterFactories.add(MoshiConverter(moshi))
        }.build()
        authRepository = BiometricLoginRepository(retrofit.create(AuthApi::class.java), sessionManager, moshi, BiometricPrefs(app), trust)
        accountRepository = AccountRepository(retrofit.create(AccountApi::class.java), moshi, sessionManager)
        bootstrap = BootstrapRepository(retrofit.create(AssistantApi::class.java), moshi, sessionManager, app)
    }

    override fun after() = server.stop()

    fun loginViewModel() = LoginViewModel(r_2(authRepository), authRepository, accountRepository, SecurityGate(bootstrap))

}

/** Waits up to 30 s for a condition that reads no UI, running the main looper meanwhile. */
fun ComposeContentTestRule.waitFor(condition: () -> Boolean) = waitUntil(30_000) {
    waitForIdle()
    condition()
}

/** Waits up to 30 s for a node with this text (the dashboard: the owner's initials "AW"). */
fun ComposeContentTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(30_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** On the login screen, where the app lands signed out: the owner's e-mail and this password, then "Sign in". */
fun ComposeContentTestRule.signIn(password: String = Seed.OWNER_PASSWORD) {
    waitForText("Sign in")
    onNode(hasSetTextAction() and hasText("Email or phone number")).performScrollTo().performTextInput(Seed.OWNER_EMAIL)
    onNode(hasSetTextAction() and hasText("Enter your password")).performScrollTo().performTextInput(password)
    onNodeWithText("Sign in").performScrollTo().performClick()
}
