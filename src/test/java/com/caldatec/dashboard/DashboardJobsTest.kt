/*
 * Starts the app already signed in on a seeded store and drives the dashboard's jobs, each test
 * beginning with landed to dismiss the update offer. The waits here wrap every condition in
 * runCatching so a read of the server's lists that clashes with its own threads retries, and on
 * timeout they print every root's semantics tree before rethrowing. quickAction and scrollTo find
 * the horizontal and vertical scrollers by their scroll axis ranges. Checks read both the screen
 * and the store, and one test holds a server reply open on a latch to see the app's state
 * mid-request.
 */
package com.caldatec.dashboard

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import com.caldatec.auth.tapInList
import com.caldatec.shell.AppStart
import com.caldatec.snapcheck.navController
import com.caldatec.stub.ApiError
import com.caldatec.stub.Customers
import com.caldatec.stub.Expenses
import com.caldatec.stub.Notifications
import com.caldatec.stub.Seed
import com.caldatec.stub.Store
import java.math.BigDecimal
import java.time.LocalDate
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** The dashboard's jobs from the app's start, signed in: notifications, search, quick actions, expenses, profile menu. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DashboardJobsTest {
    /**
     * The signed-in start skips the login screen; seed runs on the store before the app begins.
     */
    @get:Rule
    val start = AppStart(signedIn = true, seed = ::seed)

    private val rule get() = start.rule

    /** 24 notifications and 25 expenses of the owner's business (newest last). */
    private fun seed(store: Store) {
        val owner = store.userByIdentifier(Seed.OWNER_EMAIL)
        val merchantId = store.merchants.first { it.ownerUserId == owner.id }.id
        repeat(24) { Notifications.notify(store, owner, merchantId, "info", "Stock alert $it", "Low stock") }
        val data = Expenses.data(store)
        repeat(25) {
            data.expenses += Expenses.Expense().apply {
                id = it + 1; this.merchantId = merchantId; claimNumber = "EXP-$it"; amount = BigDecimal.TEN
                description = "Expense $it"; expenseDate = LocalDate.now(); paymentMethod = "CASH"; currencyCode = "KES"
            }
        }
    }

    /**
     * Substring matching, so "24 unread" counts as shown when looking for " unread".
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitForText(text: String) = waitUntil { shown(text) }

    private fun waitUntil(done: () -> Boolean) = try {
        // The stub server changes its lists on its own threads: a read that meets a change is tried again.
        rule.waitUntil(30_000) { runCatching(done).getOrDefault(false) }
    } catch (e: Throwable) {
        val w = rule.onAllNodes(isRoot())
        w.fetchSemanticsNodes().indices.forEach { println("DUMP " + w[it].printToString(Int.MAX_VALUE)) }
        throw e
    }

    /** The dashboard, the start's update offer put off. */
    private fun landed() {
        waitForText("Today's Sales")
        waitForText("Later")
        rule.onNodeWithText("Later").performClick()
    }

    private fun quickAction(label: String) =
        rule.tapInList(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange), hasText(label))

    private fun scrollTo(text: String) =
        rule.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToIndex(0).performScrollToNode(hasText(text))

    @Test
    fun notificationsPanelScreenMoreMarkOneAndAllRead() {
        val store = start.server.store()
        // single throws unless the title occurs exactly once; the helper is only read inside
        // waitUntil, which retries a throw.
        fun read(title: String) = store.notifications.all().single { it.title == title }.isRead
        landed()
        rule.onAllNodesWithContentDescription("Notifications").onFirst().performClick()
        waitForText("Stock alert 23")
        rule.onNodeWithText("Stock alert 23", substring = true).performClick()
        // The tapped notification must be marked read on the server and also leave the panel's
        // list.
        waitUntil { read("Stock alert 23") && !shown("Stock alert 23") }
        // The panel (340 dp) is wider than the test's screen: its link is clicked through its semantics.
        rule.onNodeWithText("View all notifications").performSemanticsAction(SemanticsActions.OnClick)
        waitForText("Unread")
        scrollTo("Read earlier")
        // Scrolling is retried until the oldest notification is in the list.
        waitUntil { runCatching { scrollTo("Stock alert 0") }.isSuccess }
        rule.onNodeWithText("Mark all read").performClick()
        waitUntil { store.notifications.all().none { !it.isRead } }
    }

    @Test
    fun aFailedMarkAllReadLeavesTheReadOnesRead() {
        val answer = CountDownLatch(1)
        // Hooks the mark-all-read POST: it blocks up to 30 s on the latch, then answers 503, so
        // the app's state while the request is open can be checked.
        start.around(Notifications.PATH + "mark-all-read/", "POST") { answer.await(30, TimeUnit.SECONDS); throw ApiError(503, "unavailable", "Down") }
        val store = start.server.store()
        landed()
        rule.onAllNodesWithContentDescription("Notifications").onFirst().performClick()
        waitForText("Stock alert 23")
        rule.onNodeWithText("Stock alert 23", substring = true).performClick()
        waitUntil { store.notifications.all().single { it.title == "Stock alert 23" }.isRead && !shown("Stock alert 23") }
        rule.onNodeWithText("View all notifications").performSemanticsAction(SemanticsActions.OnClick)
        waitForText("Unread")
        waitUntil { runCatching { scrollTo("Stock alert 0") }.isSuccess }
        rule.onNodeWithText("Mark all read").performClick()
        // The count is cleared while the server holds its refusal, and comes back once the refusal is in.
        waitUntil { !shown(" unread") }
        // Releasing the latch lets the 503 reach the app.
        answer.countDown()
        waitUntil { shown(" unread") }
        // All 25 are loaded (the seed's welcome too), one of them read: only the 24 that were unread are put back.
        rule.onNodeWithText("24 unread").assertExists()
    }

    @Test
    fun globalSearchGroupsResultsAndIgnoresShortQueries() {
        landed()
        rule.onNodeWithContentDescription("Search", substring = true).performClick()
        rule.onNode(hasSetTextAction()).performTextInput("soap")
        waitForText("Bar Soap 800g")
        // A one-letter query clears the earlier results, so short queries are not searched.
        rule.onNode(hasSetTextAction()).performTextReplacement("s")
        waitUntil { !shown("Bar Soap 800g") }
    }

    @Test
    fun quickActionsAddExpenseAndCustomerCheckRequiredFields() {
        val store = start.server.store()
        landed()
        quickAction("Add Expense")
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("12.5")
        rule.onNodeWithText("Save").performClick()
        // Checked at once without a wait, because the required-field check shows its message
        // without a server reply; exactly two nodes with that text are expected.
        assertEquals(2, rule.onAllNodesWithText("Description is required").fetchSemanticsNodes().size)
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("Taxi to supplier")
        rule.onNodeWithText("Save").performClick()
        waitUntil { Expenses.data(store).expenses.any { it.description == "Taxi to supplier" } && !shown("Save") }
        // BigDecimal equality includes scale, so the typed "12.5" must be stored as 12.50.
        assertEquals(BigDecimal("12.50"), Expenses.data(store).expenses.single { it.description == "Taxi to supplier" }.amount)

        quickAction("Add Customer")
        rule.onNodeWithText("Save").performClick()
        waitForText("Customer name is required")
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("Wanjiku Kamau")
        // The second field takes the phone number; after saving, the wait checks the customers
        // table and that the dialog closed.
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("0712345678")
        rule.onNodeWithText("Save").performClick()
        waitUntil { Customers.table(store).where { it.name == "Wanjiku Kamau" }.isNotEmpty() && !shown("Save") }
    }

    @Test
    fun quickActionsOpenPosAddProductAndSnapchecks() {
        landed()
        for ((action, route) in listOf("New Sale" to "pos", "Add Product" to "add_product", "Snapcheck" to "snapchecks")) {
            quickAction(action)
            // The route is read from the nav controller; popping on the UI thread returns to the
            // dashboard before the next action.
            waitUntil { start.navController().currentDestination?.route == route }
            rule.runOnUiThread { start.navController().popBackStack() }
            waitForText("Today's Sales")
        }
    }

    @Test
    fun expensesFromTheDrawerPageUntilAShortPage() {
        landed()
        rule.onNodeWithContentDescription("Menu").performClick()
        scrollTo("Expenses")
        // Restricting to the drawer pane picks the menu entry, not any other "Expenses" text on
        // the dashboard.
        rule.onNode(hasText("Expenses") and hasAnyAncestor(SemanticsMatcher.expectValue(SemanticsProperties.PaneTitle, "Navigation menu"))).performClick()
        // The newest expense comes first; "Load more" fetches older ones until "Expense 0" is
        // reached.
        waitForText("Expense 24")
        scrollTo("Load more")
        rule.onNodeWithText("Load more").performClick()
        waitForText("Expense 4")
        scrollTo("Expense 0")
        // Once the last, shorter page has loaded, the button is gone.
        rule.onNodeWithText("Load more").assertDoesNotExist()
    }

    @Test
    fun profileMenuRowsAndLogoutConfirmation() {
        landed()
        waitForText("AW")
        rule.onNodeWithText("AW").performClick()
        waitForText("Security & MFA")
        rule.onNodeWithText("Sign Out").performClick()
        waitForText("Are you sure")
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("AW").performClick()
        rule.onNodeWithText("Sign Out").performClick()
        // Text matching is case-sensitive: "Sign Out" is the menu row, "Sign out" the confirm
        // button; the first cancel shows the dialog can be left signed in.
        rule.onNodeWithText("Sign out").performClick()
        waitForText("Sign in")
    }
}
