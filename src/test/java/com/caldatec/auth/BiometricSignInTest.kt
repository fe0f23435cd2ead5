package com.caldatec.auth

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.caldatec.core.network.DeviceTrustManager
import com.caldatec.shell.AppStart
import com.caldatec.stub.Seed
import java.util.concurrent.ThreadPoolExecutor
import okhttp3.OkHttpClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Biometric sign-in from the app's start: enrolment offered after a password sign-in; with the session gone and the
 * device still trusted, the login screen's prompt (Robolectric's biometric shadows) signs in with the stored
 * credentials; once the server refuses them, biometric sign-in turns off.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BiometricSignInTest {
    @get:Rule
    val start = AppStart()

    private val rule get() = start.rule

    /**
     * Every sign-out of the app (logout, a 401, an aged token) clears the session through clearSession, which revokes
     * the device's trust; an app start finds a trusted device with no session only when the session's stores are
     * gone. So, once the dashboard's loads are done (a 401 would end the session), they are emptied here and the app
     * reads its session state again, as at its start.
     */
    private fun sessionGoneThenFingerprint() {
        // Quiet: no call running and none finished over three looks at the idled app.
        val http = (start.app.graph.okHttpClientProvider.get() as OkHttpClient).dispatcher
        var finished = -1L
        var quiet = 0
        rule.waitFor {
            val now = (http.executorService as ThreadPoolExecutor).completedTaskCount
            quiet = if (http.runningCallsCount() == 0 && now == finished) quiet + 1 else 0
            finished = now
            quiet == 3
        }
        start.sessionManager.getSessionPrefs().edit().clear().commit()
        start.sessionManager.cookieJar.clear()
        rule.runOnUiThread { rule.activity.getUpdateViewModel().refreshAuthState() }
        rule.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    }

    @Test
    fun enrolThenBiometricSignInThenOff() {
        val auth = rule.activity.getUpdateViewModel().authRepository
        rule.signIn()
        rule.waitForText("Enable")
        rule.onNodeWithText("Enable").performClick()
        rule.waitForText("AW")
        assertTrue(auth.biometricCredentialManager.isBiometricEnabled() && DeviceTrustManager.isTrusted(auth.deviceTrustManager))

        sessionGoneThenFingerprint()
        rule.waitForText("AW")
        assertTrue(start.sessionManager.getValidAuthToken() != null)

        start.server.store().userByIdentifier(Seed.OWNER_EMAIL).setPassword("Changed#2025")
        sessionGoneThenFingerprint()
        rule.waitForText("Invalid email/phone or password.")
        assertFalse(auth.biometricCredentialManager.isBiometricEnabled() || DeviceTrustManager.isTrusted(auth.deviceTrustManager))
    }
}
