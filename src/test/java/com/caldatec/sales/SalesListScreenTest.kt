/*
 * Checks the dashboard's "See all" sales list with 20 sales added on top of the seeded ones. The
 * test computes today's sales from the stub store and checks them against the summary. Then, in
 * order on one screen, it checks the first page and the next, search, the Partially Paid status
 * filter, and a date filter. Finally it opens a sale. Each filter step starts from the state the
 * previous step left.
 */
package com.caldatec.sales

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.caldatec.core.data.repository.SalesRepository
import com.caldatec.core.network.api.CreateSaleItemRequest
import com.caldatec.core.network.api.CreateSaleRequest
import com.caldatec.shell.AppStart
import com.caldatec.stub.Sales
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Sales list (the dashboard's "See all"): today's summary, the first page and the next, search, status and date filters, opening a sale. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class SalesListScreenTest {
    @get:Rule
    val start = AppStart(signedIn = true)
    private val rule get() = start.rule

    /**
     * Polls until "some node shows exactly this text" equals `present`. With `present = false` it
     * waits for the text to go.
     */
    private fun waitForText(text: String, present: Boolean = true) =
        rule.waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present }

    @Test
    fun pagesSearchFiltersSummaryAndOpen() {
        // 20 more sales today (the first one card, part paid): 23 in all with the 3 seeded ones.
        val store = start.server.store()
        val water = store.products.first { it.name == "Mineral Water 500ml" }
        val sales = start.app.graph.salesRepositoryProvider.get() as SalesRepository
        runBlocking {
            repeat(20) { i ->
                val line = CreateSaleItemRequest(water.id, "1", "50.00")
                // Only i = 0 pays by card with 20.00 of 50.00, so S-000004 is the one part-paid
                // sale. The rest, up to S-000023, are cash.
                sales.createSale(CreateSaleRequest(listOf(line), if (i == 0) "CARD" else "CASH", paymentAmount = if (i == 0) "20.00" else null))
            }
        }
        // Read after the sales are created, so the summary checks below include them and the
        // seeded sale from an hour ago.
        val today = Sales.data(store).sales.all()
            .filter { LocalDate.ofInstant(it.createdAt, ZoneId.systemDefault()) == LocalDate.now() }
        waitForText("Later")
        rule.onNodeWithText("Later").performClick()
        rule.waitFor { rule.onAllNodesWithText("See all").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("See all").performClick()

        // S-000023 is the newest sale, so it is on the first page.
        waitForText("S-000023")
        rule.onNodeWithText("TRANSACTIONS TODAY").assertExists()
        waitForText("KES ${today.size}")
        // The total uses grouping and two decimals, e.g. a sum of 1050 shows as "KES 1,050.00".
        waitForText("KES " + DecimalFormat("#,##0.00").format(today.sumOf { it.totalAmount }))
        val list = rule.onNode(hasScrollToNodeAction())
        list.performScrollToNode(hasText("Load more"))
        rule.onNode(hasText("Load more")).performClick()
        // Retried because scrolling throws until the next page, holding the oldest sale S-000001,
        // has been appended.
        rule.waitFor { runCatching { list.performScrollToNode(hasText("S-000001")) }.isSuccess }
        // Throws if S-000023 is gone, so this shows the first page is kept after the next page is
        // appended.
        list.performScrollToNode(hasText("S-000023"))

        rule.onNodeWithText("Search by sale # or customer...").performTextInput("grace")
        // Only S-000002 has the customer Grace, so the newest sale drops out.
        waitForText("S-000023", present = false)
        waitForText("S-000002")
        rule.onNodeWithContentDescription("Clear search").performClick()
        waitForText("S-000023")

        rule.onNodeWithContentDescription("Filters").performClick()
        // Partially Paid keeps only S-000004 (20.00 of 50.00), and the fully paid S-000005 is
        // gone.
        rule.onNodeWithText("Partially Paid").performClick()
        rule.onNodeWithText("Apply filters").performClick()
        waitForText("S-000023", present = false)
        waitForText("S-000004")
        rule.onNodeWithText("S-000005").assertDoesNotExist()

        val yesterday = LocalDate.now().minusDays(1).toString()
        rule.onNodeWithContentDescription("Filters").performClick()
        // The status is reset to All first, so only the date range filters.
        rule.onNodeWithText("All").performClick()
        rule.onNodeWithText("From date").performTextInput(yesterday)
        rule.onNodeWithText("To date").performTextInput(yesterday)
        rule.onNodeWithText("Apply filters").performClick()
        // A From/To range on yesterday's date matches S-000002 only, excluding today's S-000003
        // and S-000004.
        waitForText("S-000002")
        rule.onNodeWithText("S-000004").assertDoesNotExist()
        rule.onNodeWithText("S-000003").assertDoesNotExist()

        rule.onNodeWithText("S-000002").performClick()
        // The Save Receipt action shows that S-000002's detail opened.
        rule.waitFor { rule.onAllNodesWithContentDescription("Save Receipt").fetchSemanticsNodes().isNotEmpty() }
    }
}
