package com.caldatec.shell

import com.caldatec.auth.waitFor
import com.caldatec.stub.Seed
import com.caldatec.stub.StubServer
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Deep link: the app started by the browser's caldatec:// Google callback signs in with its exchange_code, once. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeepLinkTest {
    @get:Rule
    val start = AppStart(link = ::googleCallback)

    /** The browser flow on the server: its consent page (stood in) answers with the app's callback link. */
    private fun googleCallback(server: StubServer): String {
        val begin = URL(server.baseUrl() + "api/v1/accounts/login/google/browser/").readText()
        val consent = URL(JSONObject(begin).getString("auth_url") + "&login_hint=" + Seed.OWNER_EMAIL).openConnection() as HttpURLConnection
        consent.instanceFollowRedirects = false
        return consent.getHeaderField("Location")
    }

    @Test
    fun googleCallbackSignsInOnce() {
        val rule = start.rule
        val vm = rule.activity.getUpdateViewModel()
        rule.waitFor { vm.isAuthenticated.value && vm.bootstrap.value != null }
        assertEquals(null, rule.activity.pendingDeepLink.value)
    }
}
