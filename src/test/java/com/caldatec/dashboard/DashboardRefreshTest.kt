package com.caldatec.dashboard

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.caldatec.auth.waitFor
import com.caldatec.auth.waitForText
import com.caldatec.shell.AppStart
import com.caldatec.stub.ApiError
import com.caldatec.stub.Bootstrap
import com.caldatec.stub.Notifications
import com.caldatec.stub.Seed
import com.caldatec.stub.Store
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * The business is renamed on the server once the start's first bootstrap has answered, and the notifications
 * are down: the dashboard starts from the cached bootstrap, and its error banner's Retry loads a fresh one.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DashboardRefreshTest {
    @get:Rule
    val start = AppStart(signedIn = true, seed = ::seed)

    private val rule get() = start.rule
    @Volatile private var notificationsDown = true

    private fun seed(store: Store) {
        val merchant = store.merchants.first { it.name == Seed.MERCHANT_NAME }
        var answered = 0
        start.around(Bootstrap.PATH) { handle -> handle().also { if (++answered == 1) merchant.name = RENAMED } }
        start.around(Notifications.PATH) { handle -> if (notificationsDown) throw ApiError(503, "unavailable", "Down") else handle() }
    }

    /** The dashboard with today's figures, the start's update offer put off. */
    private fun landed() {
        rule.waitForText("Today's Sales")
        rule.waitForText("Later")
        rule.onNodeWithText("Later").performClick()
    }

    private fun openSwitcher() {
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithContentDescription("Switch store").performClick()
    }

    @Test
    fun theDashboardStartsFromTheCachedBootstrap() {
        landed()
        openSwitcher()
        rule.waitForText(Seed.MERCHANT_NAME)
        rule.onNodeWithText(RENAMED).assertDoesNotExist()
    }

    @Test
    fun retryOnTheErrorBannerRefreshesTheDashboard() {
        landed()
        rule.waitForText("Failed to load notifications")
        notificationsDown = false
        // The banner's Retry (drawn over the screen, last); the error card's own Retry only dismisses it.
        rule.onAllNodesWithText("Retry").onLast().performClick()
        rule.waitFor { rule.onAllNodesWithText("Failed to load notifications").fetchSemanticsNodes().isEmpty() }
        openSwitcher()
        rule.waitForText(RENAMED)
    }

    private companion object {
        const val RENAMED = "Mama Pima Wholesale"
    }
}
