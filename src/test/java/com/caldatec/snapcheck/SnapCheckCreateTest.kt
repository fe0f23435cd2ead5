package com.caldatec.snapcheck

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.caldatec.auth.waitFor
import com.caldatec.shell.AppStart
import com.caldatec.stub.Seed
import com.caldatec.stub.SnapChecks
import com.caldatec.stub.model.MerchantStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Create: the only store chosen and its stock rows loaded, a negative count refused, the draft kept, back asks, submit
 * (the note trimmed and cut to 1000); with two stores, the draft restored after the system ended the app.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w800dp-h2000dp")
class SnapCheckCreateTest {
    @get:Rule
    val start = AppStart(signedIn = true)

    @Test
    fun storeItemsValidationDraftAndSubmit() {
        val rule = start.rule
        start.openFromDrawer("Stock Checks")
        start.waitForText("New")
        rule.onNodeWithText("New").performClick()
        start.waitForText("Mineral Water 500ml")

        // Fields: the notes, then each row's count and notes (rows by name: Bar Soap, Maize Flour, Mineral Water, ...).
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[5].performTextInput("-3")
        val prefs = start.app.getSharedPreferences("snapcheck_prefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getString("snapcheck_draft", null)!!.contains("\"reportedQuantity\":\"-3\""))
        rule.onNodeWithText("Submit").performClick()
        rule.onNodeWithText("Item 3 cannot have a negative quantity.").assertExists()

        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Discard Draft?").assertExists()
        rule.onNodeWithText("Cancel").performClick()

        fields[5].performTextReplacement("47")
        fields[0].performTextInput(" " + "n".repeat(1005))
        rule.onNodeWithText("Submit").performClick()
        rule.waitFor { SnapChecks.data(start.server.store()).snapChecks.size() == 1 }
        val created = SnapChecks.data(start.server.store()).snapChecks.all().single()
        assertEquals("PENDING", created.status)
        assertEquals("n".repeat(1000), created.notes)
        assertEquals(47, created.items.first { it.productSku == "BEV-001" }.reportedQuantity.toInt())
        rule.waitFor { start.navController().currentBackStackEntry?.destination?.route == "snapchecks" }
        assertNull(prefs.getString("snapcheck_draft", null))
    }

    @Test
    fun draftRestoredAfterTheAppWasEnded() {
        val rule = start.rule
        val moi = start.server.store().stores.all().first { it.name == Seed.STORE_NAME }
        start.server.store().stores.insert(MerchantStore().apply { merchantId = moi.merchantId; code = "TWN-01"; name = "Town Branch" })
        start.openFromDrawer("Stock Checks")
        start.waitForText("New")
        rule.onNodeWithText("New").performClick()
        start.waitForText("Town Branch")
        rule.onNode(hasText(moi.name) and isSelectable()).performClick()
        start.waitForText("Mineral Water 500ml")
        rule.onAllNodes(hasSetTextAction())[5].performTextInput("47")

        // The system ends the app in the background; back in it, the form has the draft's rows (no store chosen).
        rule.activityRule.scenario.onActivity { it.viewModelStore.clear() }
        rule.activityRule.scenario.recreate()
        rule.waitUntil(30_000) { rule.onAllNodes(hasSetTextAction() and hasText("47")).fetchSemanticsNodes().isNotEmpty() }
        start.waitForText("Mineral Water 500ml")
    }
}
