package com.caldatec.snapcheck

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.caldatec.feature.snapcheck.SnapCheckListViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.kg
import android.os.Looper
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Snapcheck list: all snapchecks, a status tab, opening one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w800dp-h2000dp")
class SnapCheckListTest {
    private val backend = SnapCheckBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private fun waitForText(text: String, present: Boolean = true) =
        rule.waitUntil(30_000) {
            // Answers of the stub server resume on the main looper, which an animating spinner keeps the rule from idling.
            shadowOf(Looper.getMainLooper()).idle()
            rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present
        }

    @Test
    fun statusTabsAndOpen() {
        val pending = backend.seedSnapCheck("PENDING", "BEV-001")
        val approved = backend.seedSnapCheck("APPROVED", "STP-001")
        val opened = mutableListOf<Int>()
        rule.setContent { kg.a({}, {}, { id: Int -> opened += id }, SnapCheckListViewModel(backend.snapChecks), currentComposer, 0, 0) }
        waitForText("SC-${pending.id}")
        rule.onNodeWithText("SC-${approved.id}").assertExists()

        rule.onNode(hasText("Approved") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        waitForText("SC-${pending.id}", present = false)
        waitForText("SC-${approved.id}")
        rule.onNodeWithText("SC-${approved.id}").performClick()
        assertEquals(listOf(approved.id), opened)
    }
}
