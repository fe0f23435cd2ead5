/*
 * Signs in with Google from the login screen by registering a credential provider under the app's
 * package, so Credential Manager's request from "Continue with Google" is answered by
 * DeviceGoogleAccount with an ID token the test server issued for the owner. install must run
 * before the button is tapped: it turns off the framework credential service, registers the
 * provider and fills the shared idToken that onGetCredential reads. The test passes once the
 * dashboard shows the owner's initials.
 */
package com.caldatec.auth

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.CancellationSignal
import androidx.compose.ui.test.onNodeWithText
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
import com.caldatec.shell.AppStart
import com.caldatec.stub.Seed
import com.caldatec.stub.SignIn
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowServiceManager

/** Google sign-in from the login screen through Credential Manager (the device account stood in). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class GoogleSignInTest {
    @get:Rule
    val start = AppStart()

    private val rule get() = start.rule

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
            // The reply runs on the executor the caller supplies; the credential carries the
            // owner's e-mail as its id and the token install stored.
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
            // Kept in the companion because the test never constructs the provider itself, so
            // install and onGetCredential can only meet through shared state.
            var idToken = ""

            /**
             * The owner's Google account on the device (no framework credential service: Credential Manager falls
             * back to the provider the manifest names).
             */
            fun install(start: AppStart) {
                ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
                // The service is registered under the app's own package name; its metadata holds
                // the provider class's full name, which is what the lookup resolves.
                shadowOf(start.app.packageManager).addOrUpdateService(ServiceInfo().apply {
                    packageName = start.app.packageName
                    name = "CredentialProviderService"
                    metaData = Bundle().apply { putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", DeviceGoogleAccount::class.java.name) }
                })
                // The token comes from the server's store for the owner's e-mail, so the server
                // accepts it when the app sends it on to sign in.
                idToken = SignIn.issueGoogleIdToken(start.server.store(), Seed.OWNER_EMAIL, "Amina", "Wanjiru")
            }
        }
    }

    @Test
    fun credentialManager() {
        DeviceGoogleAccount.install(start)
        rule.waitForText("Continue with Google")
        rule.onNodeWithText("Continue with Google").performScrollTo().performClick()
        rule.waitForText("AW")
    }
}

