package com.caldatec.shell

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.caldatec.CaldatecApplication
import com.caldatec.MainActivity
import com.caldatec.auth.AndroidKeyStoreStandIn
import com.caldatec.core.network.BackendAddress
import com.caldatec.core.network.SessionManager
import com.caldatec.stub.Accounts
import com.caldatec.stub.Response
import com.caldatec.stub.Router
import com.caldatec.stub.Seed
import com.caldatec.stub.Store
import com.caldatec.stub.StubServer
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

/**
 * The app's start as tests use it: the stub server (trusted, BackendAddress on it), with [signedIn] a stored
 * session of the seed owner, [seed]'s changes to the server's data, then MainActivity under [rule] (started by
 * [link]'s deep link when given, as a browser hands it to the app). Test classes need @ConscryptMode(OFF).
 */
class AppStart(
    private val signedIn: Boolean = false,
    private val seed: (Store) -> Unit = {},
    private val link: ((StubServer) -> String)? = null,
) : TestRule {
    lateinit var server: StubServer
    private val intent = Intent.makeMainActivity(ComponentName(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
    val rule = AndroidComposeTestRule(ActivityScenarioRule<MainActivity>(intent)) { r ->
        var activity: MainActivity? = null
        r.scenario.onActivity { activity = it }
        activity!!
    }

    val app: CaldatecApplication get() = ApplicationProvider.getApplicationContext()
    val sessionManager: SessionManager get() = app.graph.sessionManagerProvider.get() as SessionManager

    /** Puts [wrap] around the stub server's handler of [method] [path] (a route's pattern). */
    fun around(path: String, method: String = "GET", wrap: (() -> Response) -> Response) {
        val route = server.router().routes().single { it.method == method && it.pattern == path }
        val field = Router.Route::class.java.getDeclaredField("handler").apply { isAccessible = true }
        val handler = field.get(route) as Router.Handler
        field.set(route, Router.Handler { request -> wrap { handler.handle(request) } })
    }

    private val backend = object : ExternalResource() {
        override fun before() {
            AndroidKeyStoreStandIn.install()
            // ML Kit's start-up provider (in the manifest) does this at app start; Robolectric starts no providers.
            MlKitContext.initializeIfNeeded(app)
            // FileProvider keeps each authority's roots for the whole run: an earlier test's data directory would stay.
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            server = StubServer.start(0)
            server.trustGlobally()
            BackendAddress.baseUrl = server.baseUrl()
            seed(server.store())
            if (signedIn) {
                // In the owner's default business and its first store, as the server's sign-in opens a session.
                val store = server.store()
                val owner = store.userByIdentifier(Seed.OWNER_EMAIL)
                val membership = Accounts.defaultMembership(store, owner)
                val shop = store.storesVisibleTo(membership).firstOrNull()
                sessionManager.saveAuthToken(store.createSession(owner, membership.merchantId, shop?.id).token, "Token")
            }
            link?.let { intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it(server)) }
        }

        override fun after() = server.stop()
    }

    override fun apply(base: Statement, description: Description): Statement =
        RuleChain.outerRule(backend).around(rule).apply(base, description)
}
