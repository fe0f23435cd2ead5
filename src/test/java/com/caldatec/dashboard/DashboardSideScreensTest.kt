package com.caldatec.dashboard

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import com.caldatec.shell.AppStart
import com.caldatec.snapcheck.navController
import com.caldatec.stub.Seed
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** The dashboard's side screens (dev tools, support, apps), each opened from the drawer after the app's start. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DashboardSideScreensTest {
    @get:Rule
    val start = AppStart(signedIn = true, seed = { store -> store.userByIdentifier(Seed.OWNER_EMAIL).isStaff = true })

    private val rule get() = start.rule

    private fun waitForText(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** From the dashboard (the start's update offer put off), the drawer's [item]. */
    private fun openFromDrawer(item: String) {
        waitForText("Today's Sales")
        waitForText("Later")
        rule.onNodeWithText("Later").performClick()
        rule.onNodeWithContentDescription("Menu").performClick()
        // Through the item's semantics (in the whole suite a touch on it has been seen to open nothing).
        rule.onNodeWithText(item).performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun devToolsListSchemasOpenOneAndShowOfflineStatus() {
        openFromDrawer("Dev Tools")
        waitForText("pending_sales")
        rule.onNodeWithText("Offline Status").assertExists()
        rule.onNodeWithText("Sales").performClick()
        waitForText("Endpoint: /api/v1/sales/")
        rule.onNodeWithText("Close").performSemanticsAction(SemanticsActions.OnClick)
        rule.onAllNodesWithText("UI Schemas").onFirst().assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        waitForText("Today's Sales")
    }

    @Test
    fun supportOpensDialerMailAndWhatsAppAndExpandsAnAnswer() {
        openFromDrawer("Help & Support")
        val activity = shadowOf(rule.activity)
        // The support list may start scrolled (a list state restored by an earlier test in the run): scroll to the top row.
        rule.waitUntil(30_000) { listOf("Call Support", "Version").any { rule.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().isNotEmpty() } }
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Call Support"))
        rule.onNodeWithText("Call Support").performClick()
        assertEquals("tel:+15555550100", activity.nextStartedActivity.data.toString())
        rule.onNodeWithText("Email Us").performClick()
        assertEquals("mailto:support@company.example", activity.nextStartedActivity.data.toString())
        rule.onNodeWithText("WhatsApp Chat").performClick()
        assertEquals(Intent.ACTION_VIEW, activity.nextStartedActivity.action)

        val answer = "Tap 'New Sale' from the dashboard or sidebar."
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("How do I process a sale?"))
        rule.onNodeWithText(answer, substring = true).assertDoesNotExist()
        rule.onNodeWithText("How do I process a sale?").performClick()
        rule.onNodeWithText(answer, substring = true).assertExists()
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Version"))
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun everyAppsRowOpensAScreen() {
        openFromDrawer("Apps")
        val nav = start.navController()
        val row = hasClickAction() and hasAnyAncestor(hasScrollToNodeAction())
        // The business's modules join the built-in apps once the bootstrap is in; each row shows its code first.
        rule.waitUntil(30_000) { rule.onAllNodes(row and hasText("expenses")).fetchSemanticsNodes().isNotEmpty() }
        val codes = rule.onAllNodes(row).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text][0].text }
        // "dashboard" goes back to the dashboard in place of the apps list: last.
        for (code in codes.sortedBy { it == "dashboard" }) {
            rule.onNode(row and hasText(code)).performSemanticsAction(SemanticsActions.OnClick)
            rule.waitUntil(30_000) { nav.currentDestination?.route != "apps" }
            rule.runOnUiThread { nav.popBackStack("apps", false) }
        }
    }
}
