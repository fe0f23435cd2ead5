/*
 * Robolectric UI tests start the signed-in app through AppStart's Compose rule and check the
 * dashboard: the range tabs, the drawer's apps list, custom dates, store switching and the
 * recent-sales link. Each test first calls landed, which dismisses the update offer so that later
 * taps reach the dashboard and not the dialog. Every wait goes through waitUntil, which idles the
 * rule before each check and, on timeout, prints the screen before failing. The store-switch test
 * reads the stub server's session to confirm that each choice reached the server.
 */
package com.caldatec.dashboard

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import com.caldatec.shell.AppStart
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Signed in, the app lands on the dashboard: today's tiles, the month range, recent sales; the drawer opens the apps list of the bootstrap's modules. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DashboardScreenTest {
    @get:Rule
    val start = AppStart(signedIn = true)

    /**
     * Matches by substring, so a node whose text only contains the given text also counts.
     */
    private fun waitForText(text: String) = waitUntil { start.rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun waitUntil(done: () -> Boolean) = try {
        // Idling before each check lets pending recomposition settle, so done() reads a current
        // tree; the wait gives up after 30 s.
        start.rule.waitUntil(30_000) { start.rule.waitForIdle(); done() }
    } catch (e: Throwable) {
        // Dialogs and popups sit under their own roots, so every root is printed in full before
        // the original failure is rethrown.
        val w = start.rule.onAllNodes(isRoot())
        w.fetchSemanticsNodes().indices.forEach { println("DUMP " + w[it].printToString(Int.MAX_VALUE)) }
        throw e
    }

    /** The dashboard with today's figures, the start's update offer put off. */
    private fun landed() {
        waitForText("Today's Sales")
        waitForText("Later")
        start.rule.onNodeWithText("Later").performClick()
    }

    @Test
    fun summaryTilesDateRangesAndAppsFromTheDrawer() {
        val rule = start.rule
        landed()
        rule.onNodeWithText("This Month").performClick()
        waitForText("This Month's Sales")

        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Apps").performClick()
        waitForText("6 modules available")
        rule.onNodeWithText("Point of Sale", substring = true).assertExists()
    }

    @Test
    fun customDatesReloadTheFiguresAndABadDateIsRefused() {
        val rule = start.rule
        landed()
        waitForText("S-000003")
        rule.onNodeWithText("Custom").performClick()
        waitForText("Sales (Custom)")
        val tomorrow = LocalDate.now().plusDays(1).toString()
        rule.onNode(hasSetTextAction() and hasText("From")).performTextInput(tomorrow)
        rule.onNode(hasSetTextAction() and hasText("To")).performTextInput(tomorrow)
        // A range of only tomorrow holds no sales, so S-000003 leaving the list shows the figures
        // were reloaded.
        waitUntil { rule.onAllNodesWithText("S-000003").fetchSemanticsNodes().isEmpty() }

        // The server refuses a day that does not exist; the figures of the last good range stay.
        val today = LocalDate.now().toString()
        // To is made invalid before From changes, so that no valid range is ever submitted in
        // between.
        rule.onNode(hasSetTextAction() and hasText("To")).performTextReplacement("2026-02-30")
        rule.onNode(hasSetTextAction() and hasText("From")).performTextReplacement(today)
        rule.waitForIdle()
        // S-000003 still being absent shows the refused range did not replace the tomorrow
        // figures.
        rule.onNodeWithText("S-000003").assertDoesNotExist()
        rule.onNode(hasSetTextAction() and hasText("To")).performTextReplacement(today)
        waitForText("S-000003")
    }

    @Test
    fun storeSwitchToPersonalAndBack() {
        val rule = start.rule
        // single() fails unless the stub holds exactly one session; the same object is read again
        // after each switch.
        val session = start.server.store().sessions.all().single()
        landed()
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithContentDescription("Switch store").performClick()
        waitForText("Personal Profile")
        rule.onNodeWithText("Personal Profile").performClick()
        // Choosing the personal profile clears the merchant on the server's session.
        waitUntil { session.merchantId == null }
        waitForText("Select a store to see its data")

        rule.onNodeWithContentDescription("Switch store").performClick()
        rule.onNodeWithText("Mama Pima Supplies").performClick()
        waitForText("Moi Avenue Branch")
        rule.onNodeWithText("Moi Avenue Branch").performClick()
        waitForText("Today's Sales")
        // The branch chosen in the switcher is now the session's store.
        assertEquals(1, session.storeId)
    }

    @Test
    fun recentSalesSeeAllOpensTheSalesList() {
        val rule = start.rule
        landed()
        waitForText("S-000003")
        rule.onNodeWithText("See all").performClick()
        waitForText("TRANSACTIONS TODAY")
    }
}
