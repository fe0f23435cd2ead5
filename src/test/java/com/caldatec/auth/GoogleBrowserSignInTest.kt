package com.caldatec.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.platform.app.InstrumentationRegistry
import com.caldatec.shell.AppStart
import com.caldatec.stub.Seed
import com.caldatec.stub.SignIn
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowServiceManager

/** Google sign-in in the browser from the login screen: the button opens the server's auth URL; its callback link signs in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class GoogleBrowserSignInTest {
    @get:Rule(order = 0)
    val test = TestName()

    /** Browser mode; the server names no client id, except for [credentialManagerFailsThenBrowser]. */
    @get:Rule(order = 1)
    val start = AppStart(seed = { store ->
        SignIn.google(store).apply { if (test.methodName != "credentialManagerFailsThenBrowser") serverClientId = null; authMode = "browser" }
    })

    @Test
    fun browserButtonThenCallback() {
        val rule = start.rule
        rule.waitForText("Continue with Google")
        rule.onNodeWithText("Continue with Google").performScrollTo().performClick()
        var browser: Intent? = null
        rule.waitFor { shadowOf(start.app).nextStartedActivity?.also { browser = it } != null }

        // The browser: the consent page (stood in) answers with the app's callback link, which comes back to the running app.
        val consent = URL(browser!!.dataString + "&login_hint=" + Seed.OWNER_EMAIL).openConnection() as HttpURLConnection
        consent.instanceFollowRedirects = false
        val launch = rule.activity.intent
        val callback = Intent(Intent.ACTION_VIEW, Uri.parse(consent.getHeaderField("Location")))
        rule.runOnUiThread { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(rule.activity, callback) }
        rule.waitForText("AW")
        // ActivityScenario knows its activity by the launch intent, which onNewIntent's setIntent replaced.
        rule.runOnUiThread { rule.activity.intent = launch }
    }

    /** With a client id, a Credential Manager sign-in that fails (no credential provider on the device) goes on in the browser. */
    @Test
    fun credentialManagerFailsThenBrowser() {
        val rule = start.rule
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        rule.waitForText("Continue with Google")
        rule.onNodeWithText("Continue with Google").performScrollTo().performClick()
        rule.waitFor { shadowOf(start.app).nextStartedActivity?.dataString?.startsWith(start.server.baseUrl() + "stub/google/authorize/") == true }
    }
}
