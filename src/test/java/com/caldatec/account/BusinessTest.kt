/*
 * Drives the business switcher and business settings through the UI, and the switch use case
 * directly, against the app that AppStart starts with a stub server. The seed puts the owner in
 * their own business and adds a manager membership in the other merchant, which gives the switcher
 * a second business to offer. The UI tests open screens from the profile menu, stop the clock's
 * auto-advance and poll for texts. switchRules calls the use case off the main thread while the
 * test thread keeps idling the main looper, then reads the server's session to see which merchant
 * is active.
 */
package com.caldatec.account

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.domain.usecase.account.SwitchBusinessUseCase
import com.caldatec.core.domain.usecase.account.switchMerchant
import com.caldatec.feature.account.SettingsViewModel
import com.caldatec.shell.AppStart
import com.caldatec.stub.AccountSettings
import com.caldatec.stub.Roles
import com.caldatec.stub.Seed
import com.caldatec.stub.model.Membership
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Business switcher: search, switch with confirmation; the switch rules; the active business's settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class BusinessTest {
    // The owner also works in Kilimani Grocers as a manager.
    @get:Rule
    val start = AppStart(signedIn = true, seed = { store ->
        inOwnBusiness(store)
        store.memberships.insert(Membership().apply {
            // This is a manager membership for the owner in the merchant named
            // OTHER_MERCHANT_NAME. switchRules removes and later reinserts this same record.
            userId = store.userByIdentifier(Seed.OWNER_EMAIL).id; role = Roles.MANAGER
            merchantId = store.merchants.first { it.name == AccountSettings.OTHER_MERCHANT_NAME }.id
        })
    })
    private val rule get() = start.rule
    /**
     * Looked up by name in the server store on each read, so the id is whatever the seed assigned.
     */
    private val kilimaniId get() = start.server.store().merchants.first { it.name == AccountSettings.OTHER_MERCHANT_NAME }.id

    /**
     * Counts the nodes whose text contains [text], using substring matching.
     */
    private fun count(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().size

    @Test
    fun searchAndSwitchBusiness() {
        start.openFromProfileMenu("Switch Business")
        // From here on each poll advances the clock itself. A progress indicator on the switcher
        // would otherwise keep the test from ever idling.
        rule.mainClock.autoAdvance = false
        rule.waitForText(AccountSettings.OTHER_MERCHANT_NAME)
        rule.waitForText("Mama Pima Supplies")

        // Typing kili filters the list. The poll waits until the other seeded business drops out,
        // which shows that the search has applied.
        rule.onNode(hasSetTextAction() and hasText("Search businesses")).performTextInput("kili")
        rule.poll { count("Mama Pima Supplies") == 0 }
        rule.onNodeWithText(AccountSettings.OTHER_MERCHANT_NAME).tap()
        rule.waitForText("Switch business")
        // Switch is the confirm button of the dialog headed Switch business.
        rule.onNodeWithText("Switch").tap()
        // Confirms the switch on the server: the session of the stored token now points at the
        // other merchant.
        rule.poll { start.session.merchantId == kilimaniId }
        // Switched: back on the dashboard.
        rule.waitForText("Search businesses", present = false)
    }

    /** The profile menu's Business Settings: the active business's ownership, role and stores. */
    @Test
    fun businessSettings() {
        start.openFromProfileMenu("Business Settings")
        rule.mainClock.autoAdvance = false
        rule.waitForText("Business Owner")
        rule.waitForText("This is your active business")
        // The expected text follows the store count of the active merchant, so 1 gives "1 store"
        // and 3 gives "3 stores".
        val stores = start.server.store().storesOf(start.session.merchantId).size
        rule.waitForText(if (stores == 1) "1 store" else "$stores stores")
    }

    /** A refused switch changes nothing; a second switch while one runs gets 409 and never runs; a switch refreshes the bootstrap. */
    @Test
    fun switchRules() {
        // Takes the use case from the SettingsViewModel scoped to the test's activity.
        val useCase = ViewModelProvider(rule.activity)[SettingsViewModel::class.java].switchBusinessUseCase
        // Off the main thread, which keeps running the app meanwhile (its own refreshes need it).
        val rules = CoroutineScope(Dispatchers.IO).async { switchRules(useCase) }
        // Idles the main looper on every check, because the app's own work during the switches
        // needs the main thread while the test thread waits here.
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); rules.isCompleted }
        // await rethrows any assertion failure from the background run, so a broken rule fails
        // this test.
        runBlocking { rules.await() }
    }

    private suspend fun switchRules(useCase: SwitchBusinessUseCase) = coroutineScope {
        val ownId = start.session.merchantId
        val store = start.server.store()
        val membership = store.membership(store.userByIdentifier(Seed.OWNER_EMAIL).id, kilimaniId)
        // With the membership gone, the switch is refused with 403 and the session keeps the
        // owner's own merchant.
        store.memberships.remove(membership.id)
        assertEquals(403, (useCase.switchMerchant(kilimaniId) as ErrorResult).exception.code)
        assertEquals(ownId, start.session.merchantId)

        store.memberships.insert(membership)
        val entered = CompletableDeferred<Unit>()
        val release = CompletableDeferred<Unit>()
        // The first switch gets a call that signals entry, then waits for release and ends in a
        // 500. This keeps that switch running while the second one is tried.
        val first = async { useCase.switchBusiness({ entered.complete(Unit); release.await(); ErrorResult(ApiException(500, "held")) }) }
        entered.await()
        // A switch started while another is running is answered with 409, and the session is
        // unchanged.
        assertEquals(409, (useCase.switchMerchant(kilimaniId) as ErrorResult).exception.code)
        assertEquals(ownId, start.session.merchantId)
        release.complete(Unit)
        // Once released, the first switch ends with the held 500 error.
        assertEquals(500, (first.await() as ErrorResult).exception.code)

        // With the membership back and no switch running, the switch succeeds. The returned
        // bootstrap names the new merchant, and so does the session.
        val switched = useCase.switchMerchant(kilimaniId) as Success
        assertEquals(kilimaniId, start.session.merchantId)
        assertEquals(kilimaniId, switched.data!!.updatedBootstrap!!.data!!.merchant!!.id)
    }
}
