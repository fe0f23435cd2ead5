/*
 * Lists, accepts and declines the owner's pending invitations through the Invitations screen, then
 * checks the result in the stub server's store. The seed takes the owner's existing invitation and
 * creates a Westlands Deli merchant owned by the same inviter. It then adds a second invitation to
 * that merchant, so the list holds at least two rows. Each test opens the list, waits until its
 * refresh control is enabled, taps the first row's button and polls the stored invitations for the
 * new status.
 */
package com.caldatec.account

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import com.caldatec.inventory.openFromDrawer
import com.caldatec.shell.AppStart
import com.caldatec.stub.AccountSettings
import com.caldatec.stub.Seed
import com.caldatec.stub.model.Merchant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import java.time.Duration

/** Invitations: the pending list; accept one (a membership); decline one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class InvitationsTest {
    @get:Rule
    val start = AppStart(signedIn = true, seed = { store ->
        inOwnBusiness(store)
        val invitations = AccountSettings.invitations(store)
        val kilimani = invitations.first { it.userId == store.userByIdentifier(Seed.OWNER_EMAIL).id }
        val deli = store.merchants.insert(Merchant().apply { code = "DELI"; name = "Westlands Deli"; ownerUserId = kilimani.invitedByUserId })
        invitations.insert(AccountSettings.Invitation().apply {
            // The new invitation copies the user and the inviter from the existing one; only the
            // merchant differs.
            merchantId = deli.id; userId = kilimani.userId; invitedByUserId = kilimani.invitedByUserId
            // The expiry is set on the store's own clock, three days past its now.
            expiresAt = store.now().plus(Duration.ofDays(3))
        })
    })
    private val rule get() = start.rule

    /** Opens the list and waits until it is loaded and not busy (a busy list ignores its rows' buttons). */
    private fun openInvitations() {
        start.openFromDrawer("Invitations")
        rule.waitForText("Westlands Deli")
        // An enabled Refresh invitations control marks the list as no longer busy; a tap on a row
        // before that could be ignored.
        rule.poll { rule.onAllNodes(hasContentDescription("Refresh invitations") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun listAndAccept() {
        val store = start.server.store()
        val invitations = AccountSettings.invitations(store).all()
        openInvitations()
        rule.waitForText(AccountSettings.OTHER_MERCHANT_NAME)

        rule.onAllNodesWithText("Accept Invitation").onFirst().tap()
        // Exactly one invitation must turn ACCEPTED, namely the one whose row came first.
        rule.poll { invitations.count { it.status == "ACCEPTED" } == 1 }
        val accepted = invitations.single { it.status == "ACCEPTED" }
        // Accepting must leave a membership for that invitation's user and merchant.
        assertNotNull(store.membership(accepted.userId, accepted.merchantId))
    }

    /** Decline: the invitation is refused with the list's reason. */
    @Test
    fun decline() {
        val invitations = AccountSettings.invitations(start.server.store()).all()
        openInvitations()
        rule.onAllNodesWithText("Decline").onFirst().tap()
        rule.poll { invitations.count { it.status == "DECLINED" } == 1 }
        // No reason is entered, so the stored decline reason is the list's default text.
        assertEquals("No reason provided", invitations.single { it.status == "DECLINED" }.declineReason)
    }
}
