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
import com.caldatec.auth.tapInList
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
    val menuList = hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and
        hasAnyAncestor(SemanticsMatcher.expectValue(SemanticsProperties.PaneTitle, "Navigation menu"))
    rule.tapInList(menuList, hasText(item))
    rule.mainClock.autoAdvance = false
    rule.mainClock.advanceTimeBy(2_000)
}

/** Waits until [text] is shown (or gone), moving a held clock a frame per poll. */
fun ComposeContentTestRule.waitForText(text: String, present: Boolean = true) = waitForNode(hasText(text), present)

/** Waits until a [node] is shown (or gone), moving a held clock a frame per poll. */
fun ComposeContentTestRule.waitForNode(node: SemanticsMatcher, present: Boolean = true) = waitUntil(30_000) {
    if (!mainClock.autoAdvance) {
        shadowOf(Looper.getMainLooper()).idle()
        mainClock.advanceTimeByFrame()
    }
    onAllNodes(node).fetchSemanticsNodes().isNotEmpty() == present
}

/** The system image picker's stand-in: one JPEG behind a content URI (its type from this provider, its bytes from the resolver). */
class PickedImage : android.content.ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: android.net.Uri) = "image/jpeg"
    override fun query(u: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
    override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0

    companion object {
        private val uri: android.net.Uri = android.net.Uri.parse("content://com.caldatec.test.picked/photo.jpg")

        /** Answers the picker [activity] opened last with the image. */
        fun pick(activity: android.app.Activity) {
            org.robolectric.Robolectric.setupContentProvider(PickedImage::class.java, "com.caldatec.test.picked")
            shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { java.io.ByteArrayInputStream(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        }
    }
}
