package com.caldatec.auth

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.CancellationSignal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.FragmentActivity
import com.caldatec.stub.Seed
import com.caldatec.stub.SignIn
import com.google.android.gms.internal.mlkit_vision_barcode.se
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager

/** Google sign-in: Credential Manager (device account stood in), and the browser flow's exchange_code callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleSignInTest {
    private val backend = AuthBackend()
    private val rule = createAndroidComposeRule<FragmentActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    /** The device's Google account, stood in: Credential Manager finds it through the manifest key of a provider. */
    class DeviceGoogleAccount(context: Context) : CredentialProvider {
        override fun isAvailableOnDevice() = true

        override fun onGetCredential(
            context: Context,
            request: GetCredentialRequest,
            cancellationSignal: CancellationSignal?,
            executor: Executor,
            callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
        ) = executor.execute {
            callback.onResult(GetCredentialResponse(GoogleIdTokenCredential.Builder().setId(Seed.OWNER_EMAIL).setIdToken(idToken).build()))
        }

        override fun onCreateCredential(
            context: Context,
            request: CreateCredentialRequest,
            cancellationSignal: CancellationSignal?,
            executor: Executor,
            callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
        ) = callback.onError(CreateCredentialUnsupportedException())

        override fun onClearCredential(
            request: ClearCredentialStateRequest,
            cancellationSignal: CancellationSignal?,
            executor: Executor,
            callback: CredentialManagerCallback<Void?, ClearCredentialException>,
        ) = callback.onResult(null)

        companion object {
            var idToken = ""
        }
    }

    @Test
    fun credentialManager() {
        // No framework credential service here: Credential Manager falls back to the provider the manifest names.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val app = rule.activity.application
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = "CredentialProviderService"
            metaData = Bundle().apply { putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", DeviceGoogleAccount::class.java.name) }
        })
        DeviceGoogleAccount.idToken = SignIn.issueGoogleIdToken(backend.server.store(), Seed.OWNER_EMAIL, "Amina", "Wanjiru")
        var signedIn = 0
        val vm = backend.loginViewModel()
        rule.setContent { se.a(null, null, {}, { signedIn++ }, { _, _ -> }, {}, {}, {}, vm, currentComposer, 0, 1) }
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Continue with Google").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Continue with Google").performScrollTo().performClick()
        rule.waitFor { signedIn == 1 }
    }

    @Test
    fun browserCallback() {
        SignIn.google(backend.server.store()).apply { serverClientId = null; authMode = "browser" }
        var callbackUrl by mutableStateOf<String?>(null)
        var signedIn = 0
        val vm = backend.loginViewModel()
        rule.setContent { se.a(null, callbackUrl, { callbackUrl = null }, { signedIn++ }, { _, _ -> }, {}, {}, {}, vm, currentComposer, 0, 1) }
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Continue with Google").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Continue with Google").performScrollTo().performClick()
        rule.waitFor { shadowOf(rule.activity).peekNextStartedActivity() != null }
        val authUrl = shadowOf(rule.activity).nextStartedActivity.dataString!!
        // The browser: Google's page (stood in by the server) sends the app back with an exchange code.
        val consent = URL("$authUrl&login_hint=${Seed.OWNER_EMAIL}").openConnection() as HttpURLConnection
        consent.instanceFollowRedirects = false
        callbackUrl = consent.getHeaderField("Location")
        rule.waitFor { signedIn == 1 }
        assertEquals(null, callbackUrl)
    }
}
