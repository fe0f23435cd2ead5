package com.caldatec.account

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.caldatec.CaldatecApplication
import com.caldatec.core.network.SessionManager
import com.caldatec.shell.AppStart
import com.caldatec.stub.Seed
import com.caldatec.stub.Store
import com.caldatec.stub.model.Session
import org.robolectric.Shadows.shadowOf

/** The app as the owner left it: signed in, his business and its store the stored context (a seed for AppStart). */
fun inOwnBusiness(store: Store) {
    val merchant = store.merchants.first { it.ownerUserId == store.userByIdentifier(Seed.OWNER_EMAIL).id }
    val app = ApplicationProvider.getApplicationContext<CaldatecApplication>()
    (app.graph.sessionManagerProvider.get() as SessionManager).saveStoreIds(merchant.id, store.storesOf(merchant.id)[0].id)
}

/** The server's session of the app's stored token. */
val AppStart.session: Session get() = server.store().sessionByToken(sessionManager.getValidAuthToken())

/** From the dashboard (the update offer put off when [updateOffered]): the profile menu (the avatar) and its [row]. */
fun AppStart.openFromProfileMenu(row: String, updateOffered: Boolean = true) {
    if (updateOffered) {
        rule.waitForText("Later")
        rule.onNodeWithText("Later").tap()
    }
    rule.waitForText("AW")
    rule.onNodeWithText("AW").tap()
    rule.waitForText(row)
    // The closed drawer may list an item of the same name.
    rule.onNode(hasText(row) and !hasAnyAncestor(SemanticsMatcher.expectValue(SemanticsProperties.PaneTitle, "Navigation menu"))).tap()
}

/**
 * Waits for [condition]. A screen showing a progress indicator never idles (an endless animation): tests that
 * show one turn the clock's auto-advance off, and each poll here runs the main looper and moves the clock on.
 */
fun ComposeContentTestRule.poll(condition: () -> Boolean) = waitUntil(30_000) {
    if (!mainClock.autoAdvance) {
        shadowOf(Looper.getMainLooper()).idle()
        mainClock.advanceTimeBy(50)
    }
    condition()
}

fun ComposeContentTestRule.waitForText(text: String, present: Boolean = true) =
    poll { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() == present }

/** Taps [label] in the open dialog once it shows. */
fun ComposeContentTestRule.tapInDialog(label: String) {
    val button = hasText(label) and hasAnyAncestor(isDialog())
    poll { onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
    onNode(button).tap()
}

/** A click through the node's semantics (a snackbar over a bottom button would take a touch). */
fun SemanticsNodeInteraction.tap(): SemanticsNodeInteraction = performSemanticsAction(SemanticsActions.OnClick)
