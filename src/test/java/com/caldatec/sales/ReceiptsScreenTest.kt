package com.caldatec.sales

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.caldatec.core.network.api.CreateSaleItemRequest
import com.caldatec.core.network.api.CreateSaleRequest
import com.caldatec.feature.sales.receipts.ReceiptsViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.fg
import java.time.LocalDate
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

/** Receipts: the completed sales, debounced search, the Today chip, a custom range, opening a receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class ReceiptsScreenTest {
    private val backend = SalesBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private fun waitForText(text: String, present: Boolean = true) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present }

    @Test
    fun searchDateChipsCustomRangeAndOpen() {
        // Seeded: S-000001 two days ago, S-000002 (Grace) yesterday, S-000003 an hour ago; S-000004 now, part paid
        // (not a receipt yet), S-000005 now.
        val water = backend.server.store().products.first { it.name == "Mineral Water 500ml" }
        runBlocking {
            val line = CreateSaleItemRequest(water.id, "1", "50.00")
            backend.sales.createSale(CreateSaleRequest(listOf(line), "CARD", paymentAmount = "20.00"))
            backend.sales.createSale(CreateSaleRequest(listOf(line), "CASH"))
        }
        val opened = mutableListOf<Any?>()
        val vm = ReceiptsViewModel(SaleListing(backend.sales))
        rule.setContent { fg.b({ id: Any? -> opened += id }, {}, vm, currentComposer, 0, 0) }

        waitForText("4 receipts")
        rule.onNodeWithText("Search receipts...").performTextInput("grace")
        waitForText("1 receipt")
        rule.onNodeWithText("S-000002").performClick()
        assertEquals(listOf<Any?>("2"), opened)
        rule.onNodeWithText("grace").performTextReplacement("")
        waitForText("4 receipts")

        rule.onNodeWithText("Today").performClick()
        waitForText("S-000001", present = false)
        waitForText("S-000005")
        rule.onNodeWithText("S-000002").assertDoesNotExist()

        val dayBefore = LocalDate.now().minusDays(2).toString()
        rule.onNodeWithText("Custom").performClick()
        rule.onNodeWithText("From (YYYY-MM-DD)").performTextInput(dayBefore)
        rule.onNodeWithText("To (YYYY-MM-DD)").performTextInput(dayBefore)
        rule.onNodeWithContentDescription("Refresh").performClick()
        waitForText("1 receipt")
        assertEquals(listOf("S-000001"), vm.receipts.map { it.saleNumber })
    }
}
