package com.caldatec.snapcheck

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.caldatec.feature.snapcheck.SnapCheckCaptureViewModel
import com.caldatec.stub.SnapChecks
import com.google.android.gms.internal.mlkit_vision_barcode.jg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Create: the only store chosen and its stock rows loaded, a negative count refused, the draft kept, back asks, submit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w800dp-h2000dp")
class SnapCheckCreateTest {
    private val backend = SnapCheckBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    @Test
    fun storeItemsValidationDraftAndSubmit() {
        var submitted = 0
        rule.setContent { jg.a({}, { submitted++ }, SnapCheckCaptureViewModel(backend.snapChecks, backend.app), currentComposer, 0, 0) }
        waitFor { rule.onAllNodesWithText("Mineral Water 500ml").fetchSemanticsNodes().isNotEmpty() }

        // Fields: the notes, then each row's count and notes (rows by name: Bar Soap, Maize Flour, Mineral Water, ...).
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[5].performTextInput("-3")
        val prefs = backend.app.getSharedPreferences("snapcheck_prefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getString("snapcheck_draft", null)!!.contains("\"reportedQuantity\":\"-3\""))
        rule.onNodeWithText("Submit").performClick()
        rule.onNodeWithText("Item 3 cannot have a negative quantity.").assertExists()

        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Discard Draft?").assertExists()
        rule.onNodeWithText("Cancel").performClick()

        fields[5].performTextReplacement("47")
        rule.onNodeWithText("Submit").performClick()
        waitFor { submitted == 1 }
        val created = SnapChecks.data(backend.server.store()).snapChecks.all().single()
        assertEquals("PENDING", created.status)
        assertEquals(47, created.items.first { it.productSku == "BEV-001" }.reportedQuantity.toInt())
        assertNull(prefs.getString("snapcheck_draft", null))
    }
}
