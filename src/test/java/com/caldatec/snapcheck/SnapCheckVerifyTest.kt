/*
 * Tests of the snapcheck verify screen, run against the stub server seeded by the rule. One test
 * rejects a check, then enters, verifies and approves counts on another, exports it to .xlsx and
 * asks the assistant. A second test checks that item rows are loaded in pages. Results are read
 * from the seeded SnapCheck objects and from the screen's view model, which is fetched only once
 * its screen is on top.
 */
package com.caldatec.snapcheck

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import com.caldatec.auth.waitFor
import com.caldatec.feature.snapcheck.SnapCheckViewModel
import com.caldatec.shell.AppStart
import com.caldatec.stub.SnapChecks
import java.io.File
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Verify: reject with a reason (capped at 500 characters), counts entered and verified, approve, .xlsx export, ask the assistant. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w800dp-h2000dp")
class SnapCheckVerifyTest {
    /**
     * These are the seeded instances themselves, and the tests poll their fields, such as status,
     * to see the server's changes.
     */
    private lateinit var counted: SnapChecks.SnapCheck
    private lateinit var rejected: SnapChecks.SnapCheck
    private lateinit var long: SnapChecks.SnapCheck

    /**
     * long gets 105 BEV-001 rows, renamed "Counted item 000" to "Counted item 104" so that each
     * row can be found by its text.
     */
    @get:Rule
    val start = AppStart(signedIn = true, seed = { store ->
        counted = store.seedSnapCheck("PENDING", "BEV-001", "STP-001")
        rejected = store.seedSnapCheck("PENDING", "HH-001")
        long = store.seedSnapCheck("PENDING", *Array(105) { "BEV-001" })
        long.items.forEachIndexed { i, item -> item.productName = "Counted item %03d".format(i) }
    })

    @Test
    fun rejectVerifyApproveExportAndAsk() {
        val rule = start.rule
        start.openFromDrawer("Stock Checks")
        start.waitForText("SC-${rejected.id}")
        rule.onNodeWithText("SC-${rejected.id}").performClick()
        start.waitForText("Bar Soap 800g")
        rule.onNodeWithText("Reject").performClick()
        // The reason field is taken as the last text field on screen. It is given 520 characters;
        // the check below expects 500 of them to be stored.
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput("x".repeat(520))
        // Two nodes read "Reject" once the dialog is open, and onLast takes the later one.
        rule.onAllNodesWithText("Reject").onLast().performClick()
        rule.waitFor { rejected.status == "REJECTED" }
        assertEquals(500, rejected.rejectionReason.length)

        rule.onNodeWithContentDescription("Back").performClick()
        start.waitForText("SC-${counted.id}")
        rule.onNodeWithText("SC-${counted.id}").performClick()
        start.waitForText("Mineral Water 500ml")
        // screenViewModel reads the top back-stack entry, so it must come after the verify screen
        // has opened.
        val vm = start.screenViewModel<SnapCheckViewModel>()
        val quantities = rule.onAllNodes(hasSetTextAction())
        // "4x" is not a number, and the format error is expected in the view model's searchQuery,
        // not in its message.
        quantities[0].performTextInput("4x")
        rule.onNodeWithText("Verify Selected").performClick()
        assertEquals("Invalid quantity format entered.", vm.searchQuery.value)
        quantities[0].performTextReplacement("47")
        // Seeded counts are one below stock. The two fields follow the two rows in screen order.
        quantities[1].performTextInput("35")
        rule.onNodeWithText("Verify Selected").performClick()
        rule.waitFor { counted.status == "VERIFIED" }

        start.waitForText("Approve")
        rule.onNodeWithText("Approve").performClick()
        rule.waitFor { counted.status == "APPROVED" }
        // 47 went into the first field, so approval is expected to set BEV-001's stock in that
        // store to the verified count.
        assertEquals(47, start.server.store().products.first { it.sku == "BEV-001" }.stockIn(counted.storeId).toInt())

        // The export action is not expected at once after approval, so the test waits up to 30 s
        // for it.
        rule.waitUntil(30_000) { rule.onAllNodesWithContentDescription("Export to Excel").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Export to Excel").performClick()
        // The export is expected in the app's cache folder, named after the id: for id 21 it is
        // snapcheck_21.xlsx.
        val export = File(start.app.cacheDir, "snapcheck_${counted.id}.xlsx")
        rule.waitFor { vm.message == "Report exported to ${export.name}" }
        // getRow(3) is zero-based, so the first item's name is expected in column A of the fourth
        // row.
        XSSFWorkbook(export).use { assertEquals("Mineral Water 500ml", it.getSheetAt(0).getRow(3).getCell(0).stringCellValue) }

        rule.onNodeWithContentDescription("Ask assistant").performClick()
        rule.waitFor { start.navController().currentBackStackEntry?.destination?.route == "assistant?prompt={prompt}" }
        // The prompt is expected to carry the status as shown ("Approved"), not the server's value
        // "APPROVED".
        assertTrue(start.navController().currentBackStackEntry!!.arguments!!.getString("prompt")!!.startsWith("I am verifying SnapCheck ${counted.id}. Status: Approved."))
    }

    /** Items paging: a page of 100 items, the next page loaded as the list nears its end. */
    @Test
    fun loadsMoreItemsAtTheEnd() {
        val rule = start.rule
        start.openFromDrawer("Stock Checks")
        start.waitForText("SC-${long.id}")
        rule.onNodeWithText("SC-${long.id}").performClick()
        start.waitForText("Counted item 000")
        val vm = start.screenViewModel<SnapCheckViewModel>()
        // 105 rows were seeded, and the first load is expected to hold 100 of them.
        assertEquals(100, vm.items.value.size)
        // The list is the scrollable node that holds the item texts, which tells it apart from any
        // other scrollable node on screen.
        val list = rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Counted item", substring = true)))
        // Scrolling to row 099, the last of the first page, should trigger the load of the
        // remaining five.
        list.performScrollToNode(hasText("Counted item 099"))
        rule.waitFor { vm.items.value.size == 105 }
        list.performScrollToNode(hasText("Counted item 104"))
        rule.onNodeWithText("Counted item 104").assertExists()
    }
}
