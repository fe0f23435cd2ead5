package com.caldatec.sales

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.caldatec.CaldatecApplication
import com.caldatec.core.network.SessionManager
import com.caldatec.shell.AppStart
import com.caldatec.stub.Seed
import com.caldatec.stub.Store
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The app's start for the sales tests: signed in as the seed owner, the seeded store chosen (as the stored session of a returning user has it). */
fun salesStart(seed: (Store) -> Unit = {}) = AppStart(signedIn = true, seed = { store ->
    seed(store)
    val merchant = store.merchants.first { it.ownerUserId == store.userByIdentifier(Seed.OWNER_EMAIL).id }
    (ApplicationProvider.getApplicationContext<CaldatecApplication>().graph.sessionManagerProvider.get() as SessionManager)
        .saveStoreIds(merchant.id, store.storesOf(merchant.id)[0].id)
})

/** Waits up to 30 s for [condition], letting the main looper's clock run (the view models' delays, e.g. a search's debounce). */
fun ComposeContentTestRule.waitFor(condition: () -> Boolean) =
    waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

fun ComposeContentTestRule.waitForText(text: String, present: Boolean = true, substring: Boolean = false) =
    waitFor { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() == present }

/** On the dashboard the app lands on: puts off the update when one is offered, then taps [label] (a quick action or a link). */
fun AppStart.fromDashboard(label: String) {
    rule.waitForText(label)
    if (rule.onAllNodesWithText("Later").fetchSemanticsNodes().isNotEmpty()) rule.onNodeWithText("Later").performClick()
    rule.onNodeWithText(label).performClick()
}

/** The POS from the dashboard's New Sale, its catalogue loaded. */
fun AppStart.openPos() {
    fromDashboard("New Sale")
    rule.waitForText("Bar Soap 800g")
}
