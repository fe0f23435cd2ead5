package com.caldatec.snapcheck

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.caldatec.feature.snapcheck.SnapCheckViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.lg
import java.io.File
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import android.os.Looper
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Verify: reject with a reason (capped at 500 characters), counts entered and verified, approve, .xlsx export, ask the assistant. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w800dp-h2000dp")
class SnapCheckVerifyTest {
    private val backend = SnapCheckBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }
    private fun waitForText(text: String) = waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun rejectVerifyApproveExportAndAsk() {
        val counted = backend.seedSnapCheck("PENDING", "BEV-001", "STP-001")
        val rejected = backend.seedSnapCheck("PENDING", "HH-001")
        val prompts = mutableListOf<String>()
        val vm = SnapCheckViewModel(backend.snapChecks, backend.app)
        var shown by mutableIntStateOf(rejected.id)
        rule.setContent { lg.a(shown, {}, { prompt: String -> prompts += prompt }, vm, currentComposer, 0, 0) }

        waitForText("Bar Soap 800g")
        rule.onNodeWithText("Reject").performClick()
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput("x".repeat(520))
        rule.onAllNodesWithText("Reject").onLast().performClick()
        waitFor { rejected.status == "REJECTED" }
        assertEquals(500, rejected.rejectionReason.length)

        shown = counted.id
        waitForText("Mineral Water 500ml")
        val quantities = rule.onAllNodes(hasSetTextAction())
        quantities[0].performTextInput("4x")
        rule.onNodeWithText("Verify Selected").performClick()
        assertEquals("Invalid quantity format entered.", vm.searchQuery.value)
        quantities[0].performTextReplacement("47")
        quantities[1].performTextInput("35")
        rule.onNodeWithText("Verify Selected").performClick()
        waitFor { counted.status == "VERIFIED" }

        waitForText("Approve")
        rule.onNodeWithText("Approve").performClick()
        waitFor { counted.status == "APPROVED" }
        assertEquals(47, backend.server.store().products.first { it.sku == "BEV-001" }.stockIn(backend.storeId).toInt())

        waitFor { rule.onAllNodesWithContentDescription("Export to Excel").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Export to Excel").performClick()
        val export = File(backend.app.cacheDir, "snapcheck_${counted.id}.xlsx")
        waitFor { vm.message == "Report exported to ${export.name}" }
        XSSFWorkbook(export).use { assertEquals("Mineral Water 500ml", it.getSheetAt(0).getRow(3).getCell(0).stringCellValue) }

        rule.onNodeWithContentDescription("Ask assistant").performClick()
        assertTrue(prompts.single().startsWith("I am verifying SnapCheck ${counted.id}. Status: Approved."))
    }
}
