/*
 * Tests of the Stock Checks list. A signed-in app runs against the stub server, which the rule's
 * seed lambda fills before each test. One test opens the list, checks the first page and its
 * count, switches to the Approved tab and opens a row, then reads the route and argument off the
 * NavController. The other makes the list request fail and waits for the toast.
 */
package com.caldatec.snapcheck

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.caldatec.auth.waitFor
import com.caldatec.shell.AppStart
import com.caldatec.stub.Json
import com.caldatec.stub.Response
import com.caldatec.stub.SnapChecks
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast

/** Snapcheck list: a page of the newest 20 snapchecks, a status tab, opening one. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w800dp-h2000dp")
class SnapCheckListTest {
    /**
     * Both fields are set inside the rule's seed lambda, so they can only be read in test bodies,
     * after AppStart has seeded the store.
     */
    private lateinit var pending: SnapChecks.SnapCheck
    private lateinit var approved: SnapChecks.SnapCheck

    /**
     * Seeds 22 snapchecks: twenty pending ones with an HH-001 row, then a pending BEV-001 one and
     * an approved STP-001 one, so these last two are the newest.
     */
    @get:Rule
    val start = AppStart(signedIn = true, seed = { store ->
        repeat(20) { store.seedSnapCheck("PENDING", "HH-001") }
        pending = store.seedSnapCheck("PENDING", "BEV-001")
        approved = store.seedSnapCheck("APPROVED", "STP-001")
    })

    @Test
    fun statusTabsAndOpen() {
        start.openFromDrawer("Stock Checks")
        start.waitForText("SC-${pending.id}")
        start.rule.onNodeWithText("SC-${approved.id}").assertExists()
        // 22 snapchecks were seeded, yet the count text is expected to read 20, the size of one
        // page.
        start.rule.onNodeWithText("20 results").assertExists()

        // Matching the Tab role as well as the text picks the tab itself, not some other node that
        // also reads "Approved".
        start.rule.onNode(hasText("Approved") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        // Waiting for the pending row to disappear first shows the filter has applied before the
        // approved row is checked.
        start.waitForText("SC-${pending.id}", present = false)
        start.waitForText("SC-${approved.id}")
        start.rule.onNodeWithText("SC-${approved.id}").performClick()
        // The back-stack entry holds the route pattern with its placeholder, not the filled-in
        // path, so the id is read from the entry's arguments below.
        start.rule.waitUntil(30_000) { start.navController().currentBackStackEntry?.destination?.route == "snapcheck_verify/{snapCheckId}" }
        assertEquals(approved.id, start.navController().currentBackStackEntry!!.arguments!!.getInt("snapCheckId"))
    }

    @Test
    fun failedLoadIsShown() {
        // The stub server answers the snapchecks path with a 500, so the load fails, and the
        // failure is expected only as a toast.
        start.around(SnapChecks.PATH) { Response.json(500, Json.obj("detail", "down")) }
        start.openFromDrawer("Stock Checks")
        start.rule.waitFor { ShadowToast.getTextOfLatestToast() == "Failed to load snapchecks" }
    }
}
