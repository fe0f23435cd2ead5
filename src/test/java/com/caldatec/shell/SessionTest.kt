package com.caldatec.shell

import com.caldatec.auth.waitFor
import androidx.compose.ui.test.onAllNodesWithText
import com.caldatec.stub.Seed
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** A stored session opens the dashboard with the bootstrap loaded; a 401 on the bootstrap refresh, and logout, end it and show the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SessionTest {
    @get:Rule
    val start = AppStart(signedIn = true)

    @Test
    fun bootstrapThen401ThenLogout() {
        val rule = start.rule
        val vm = rule.activity.getUpdateViewModel()
        rule.waitFor { vm.bootstrap.value != null }
        assertEquals(2, vm.bootstrap.value!!.schemaVersion)
        assertEquals(true, vm.isAuthenticated.value)
        assertEquals(0, rule.onAllNodesWithText("Sign in").fetchSemanticsNodes().size)

        // The server ends the session: the refresh gets a 401, the app clears its session and returns to sign-in.
        start.server.store().sessions.all().forEach { it.expiresAt = Instant.now().minusSeconds(1) }
        rule.runOnUiThread { vm.fetchBootstrap(true) }
        rule.waitFor { rule.onAllNodesWithText("Sign in").fetchSemanticsNodes().isNotEmpty() }
        assertNull(start.sessionManager.getValidAuthToken())

        // Signed in again, logout clears the session too. A 401 still on its way for the expired session's requests
        // can end the new session as it starts (the handler is re-armed): then it is signed in again.
        val store = start.server.store()
        rule.waitFor {
            if (start.sessionManager.getValidAuthToken() == null) {
                start.sessionManager.saveAuthToken(store.createSession(store.userByIdentifier(Seed.OWNER_EMAIL), null, null).token, "Token")
                vm.refreshAuthState()
            }
            rule.onAllNodesWithText("Sign in").fetchSemanticsNodes().isEmpty()
        }
        rule.runOnUiThread { vm.logout() }
        rule.waitFor { rule.onAllNodesWithText("Sign in").fetchSemanticsNodes().isNotEmpty() }
        assertNull(start.sessionManager.getValidAuthToken())
    }
}
