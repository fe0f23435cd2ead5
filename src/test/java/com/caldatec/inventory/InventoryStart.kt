package com.caldatec.inventory

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.caldatec.shell.AppStart
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * From the app's start, signed in (the dashboard): the update offer put off, the seeded store chosen (drawer, switch
 * store, business, branch) and [item] opened from the drawer, on a validated network (the device's stand-in). The
 * screens show an indeterminate spinner while they load, an endless animation: the clock's auto-advance is then turned
 * off (the drawer's closing moved on by hand) and [waitForText] moves it a frame per poll.
 */
fun AppStart.openFromDrawer(item: String) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    rule.waitForText("Later")
    rule.onNodeWithText("Later").performClick()
    // The chosen store stays with the app's stored session (an earlier start in this run may have chosen it).
    rule.waitUntil(30_000) { listOf("Select a store to see its data", "Today's Sales").any { rule.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
    if (rule.onAllNodesWithText("Select a store to see its data").fetchSemanticsNodes().isNotEmpty()) {
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithContentDescription("Switch store").performClick()
        rule.waitForText("Mama Pima Supplies")
        rule.onNodeWithText("Mama Pima Supplies").performClick()
        rule.waitForText("Moi Avenue Branch")
        rule.onNodeWithText("Moi Avenue Branch").performClick()
        rule.waitForText("Select a store to see its data", present = false)
    }
    rule.onNodeWithContentDescription("Menu").performClick()
    val inMenu = hasAnyAncestor(SemanticsMatcher.expectValue(SemanticsProperties.PaneTitle, "Navigation menu"))
    val menuList = hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and inMenu
    rule.waitUntil(30_000) { rule.onAllNodes(menuList).fetchSemanticsNodes().isNotEmpty() }
    rule.onNode(menuList).performScrollToNode(hasText(item))
    rule.onNode(hasText(item) and inMenu).performClick()
    rule.mainClock.autoAdvance = false
    rule.mainClock.advanceTimeBy(2_000)
}

/** Waits until [text] is shown (or gone), moving a held clock a frame per poll. */
fun ComposeContentTestRule.waitForText(text: String, present: Boolean = true) = waitUntil(30_000) {
    if (!mainClock.autoAdvance) {
        shadowOf(Looper.getMainLooper()).idle()
        mainClock.advanceTimeByFrame()
    }
    onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present
}
