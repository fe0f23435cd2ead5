package com.caldatec.sales

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import java.text.DecimalFormat
import com.caldatec.core.network.api.CreateSaleItemRequest
import com.caldatec.core.network.api.CreateSaleRequest
import com.caldatec.feature.sales.list.SalesListViewModel
import com.caldatec.stub.Sales
import com.google.android.gms.internal.mlkit_vision_barcode.ag
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import sales.SaleListing

/** Sales list: today's summary, the first page and the next, search, status and date filters, opening a sale. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class SalesListScreenTest {
    private val backend = SalesBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private fun waitForText(text: String, present: Boolean = true) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present }

    @Test
    fun pagesSearchFiltersSummaryAndOpen() {
        // 20 more sales today (the first one card, part paid): 23 in all with the 3 seeded ones.
        val water = backend.server.store().products.first { it.name == "Mineral Water 500ml" }
        runBlocking {
            repeat(20) { i ->
                val line = CreateSaleItemRequest(water.id, "1", "50.00")
                backend.sales.createSale(CreateSaleRequest(listOf(line), if (i == 0) "CARD" else "CASH", paymentAmount = if (i == 0) "20.00" else null))
            }
        }
        val today = Sales.data(backend.server.store()).sales.all()
            .filter { LocalDate.ofInstant(it.createdAt, ZoneId.systemDefault()) == LocalDate.now() }
        val opened = mutableListOf<String>()
        val vm = SalesListViewModel(SaleListing(backend.sales), kotlin.reflect.jvm.internal.impl.load.kotlin.r_2(backend.sales))
        rule.setContent { ag.c({ id: String -> opened += id }, {}, vm, currentComposer, 0, 0) }

        waitForText("S-000023")
        rule.onNodeWithText("TRANSACTIONS TODAY").assertExists()
        waitForText("KES ${today.size}")
        waitForText("KES " + DecimalFormat("#,##0.00").format(today.sumOf { it.totalAmount }))
        assertEquals(20, vm.salesItems.value.size)
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Load more"))
        rule.onNode(hasText("Load more")).performClick()
        rule.waitUntil(10_000) { rule.waitForIdle(); vm.salesItems.value.size == 23 }

        rule.onNodeWithText("Search by sale # or customer...").performTextInput("grace")
        waitForText("S-000023", present = false)
        waitForText("S-000002")
        rule.onNodeWithText("S-000002").performClick()
        assertEquals(listOf("2"), opened)
        rule.onNodeWithContentDescription("Clear search").performClick()
        waitForText("S-000023")

        rule.onNodeWithContentDescription("Filters").performClick()
        rule.onNodeWithText("Partially Paid").performClick()
        rule.onNodeWithText("Apply filters").performClick()
        waitForText("S-000023", present = false)
        waitForText("S-000004")
        assertEquals(listOf("S-000004"), vm.salesItems.value.map { it.saleNumber })

        val yesterday = LocalDate.now().minusDays(1).toString()
        rule.onNodeWithContentDescription("Filters").performClick()
        rule.onNodeWithText("All").performClick()
        rule.onNodeWithText("From date").performTextInput(yesterday)
        rule.onNodeWithText("To date").performTextInput(yesterday)
        rule.onNodeWithText("Apply filters").performClick()
        waitForText("S-000002")
        assertEquals(listOf("S-000002"), vm.salesItems.value.map { it.saleNumber })
    }
}
