/*
 * Checks the drawer's Receipts screen against the seeded sales plus two sales made in the test.
 * The two new sales come straight from the sales repository: one part paid and one paid in cash.
 * The checks run in order on the same list: the receipt count, the debounced search, the Today
 * chip, then a custom date range, and finally opening a receipt. A second test edits a stored
 * sale's currency before the list loads. Both tests drive the screens through `openReceipts` and
 * poll with `waitFor`, which lets the main looper's delays run.
 */
package com.caldatec.sales

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.caldatec.core.data.repository.SalesRepository
import com.caldatec.core.network.api.CreateSaleItemRequest
import com.caldatec.core.network.api.CreateSaleRequest
import com.caldatec.shell.AppStart
import com.caldatec.stub.Sales
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Receipts (from the drawer): the completed sales, debounced search, the Today chip, a custom range, opening a receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class ReceiptsScreenTest {
    @get:Rule
    val start = AppStart(signedIn = true)
    private val rule get() = start.rule

    /**
     * Polls until "some node shows exactly this text" equals `present`. With `present = false` it
     * waits for the text to disappear.
     */
    private fun waitForText(text: String, present: Boolean = true) =
        rule.waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present }

    /** Dismisses the update offer and opens Receipts from the drawer. */
    private fun openReceipts() {
        waitForText("Later")
        rule.onNodeWithText("Later").performClick()
        rule.onNodeWithContentDescription("Menu").performClick()
        // Restricts matches to nodes under the pane titled "Navigation menu". This keeps a
        // "Receipts" text elsewhere on screen from being clicked.
        val menu = hasAnyAncestor(SemanticsMatcher.expectValue(SemanticsProperties.PaneTitle, "Navigation menu"))
        // Scrolls to the top first and then to "Receipts", so the item is composed before the
        // click.
        rule.onNode(hasScrollToNodeAction() and menu).performScrollToIndex(0).performScrollToNode(hasText("Receipts"))
        rule.onNode(hasText("Receipts") and menu).performClick()
    }

    @Test
    fun searchDateChipsCustomRangeAndOpen() {
        // Seeded: S-000001 two days ago, S-000002 (Grace) yesterday, S-000003 an hour ago; S-000004 now, part paid
        // (not a receipt yet), S-000005 now.
        val water = start.server.store().products.first { it.name == "Mineral Water 500ml" }
        // Cast to `SalesRepository` to reach `createSale`.
        val sales = start.app.graph.salesRepositoryProvider.get() as SalesRepository
        // Creates the two sales in order before the screen opens, so they become S-000004 and
        // S-000005.
        runBlocking {
            // Each sale is one unit at 50.00. The CARD sale pays 20.00, which leaves it part paid.
            val line = CreateSaleItemRequest(water.id, "1", "50.00")
            sales.createSale(CreateSaleRequest(listOf(line), "CARD", paymentAmount = "20.00"))
            sales.createSale(CreateSaleRequest(listOf(line), "CASH"))
        }
        openReceipts()

        // Five sales minus the part-paid S-000004 gives 4 receipts.
        waitForText("4 receipts")
        rule.onNodeWithText("Search receipts...").performTextInput("grace")
        // Only S-000002 has the customer Grace.
        waitForText("1 receipt")
        rule.onNodeWithText("grace").performTextReplacement("")
        // Clearing the field brings back all 4.
        waitForText("4 receipts")

        rule.onNodeWithText("Today").performClick()
        // Today drops S-000001, from two days ago, and keeps the sales made now.
        waitForText("S-000001", present = false)
        waitForText("S-000005")
        rule.onNodeWithText("S-000002").assertDoesNotExist()

        // Two days ago is S-000001's day, so a From/To range on that single day should match only
        // it.
        val dayBefore = LocalDate.now().minusDays(2).toString()
        rule.onNodeWithText("Custom").performClick()
        rule.onNodeWithText("From (YYYY-MM-DD)").performTextInput(dayBefore)
        rule.onNodeWithText("To (YYYY-MM-DD)").performTextInput(dayBefore)
        // Refresh is clicked only after both dates are typed.
        rule.onNodeWithContentDescription("Refresh").performClick()
        waitForText("1 receipt")
        rule.onNodeWithText("S-000005").assertDoesNotExist()
        rule.onNodeWithText("S-000001").performClick()
        // The Save Receipt action appears on the receipt that opens.
        rule.waitFor { rule.onAllNodesWithContentDescription("Save Receipt").fetchSemanticsNodes().isNotEmpty() }
    }

    /** A receipt in another currency than the business's shows its amount in that currency. */
    @Test
    fun amountInTheSaleCurrency() {
        val sale = Sales.data(start.server.store()).sales.all().first { it.saleNumber == "S-000001" }
        // The stored sale is changed before Receipts opens, so the first load already carries USD.
        sale.currency = "USD"
        openReceipts()
        // `Sales.money` formats the total as the screen is expected to show it after the currency
        // code.
        waitForText("USD " + Sales.money(sale.totalAmount))
    }
}
