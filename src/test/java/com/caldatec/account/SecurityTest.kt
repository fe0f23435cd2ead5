package com.caldatec.account

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import com.caldatec.core.data.biometric.BiometricPrefs
import com.caldatec.core.network.DeviceTrustManager
import com.caldatec.inventory.openFromDrawer
import com.caldatec.shell.AppStart
import com.caldatec.stub.AccountSettings
import com.caldatec.stub.Mfa
import com.caldatec.stub.Seed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Security, from the dashboard's drawer: change the password (a wrong current one refused), log out the other
 * sessions, unlink Google, review and merge a duplicate account, turn biometric trust off, verify a phone by code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class SecurityTest {
    @get:Rule
    val start = AppStart(signedIn = true, seed = { store ->
        inOwnBusiness(store)
        // The owner is also signed in on another device.
        store.createSession(store.userByIdentifier(Seed.OWNER_EMAIL), null, null)
    })
    private val rule get() = start.rule
    private val owner get() = start.server.store().userByIdentifier(Seed.OWNER_EMAIL)

    /** Types into the field labelled [label] once it shows. */
    private fun type(label: String, value: String) {
        val field = hasSetTextAction() and hasText(label)
        rule.poll { rule.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(field).performTextReplacement(value)
    }

    /** Taps the button [label] once it shows (a busy screen relabels its buttons). */
    private fun press(label: String) {
        rule.poll { rule.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(label).tap()
    }

    private fun changePassword(current: String, new: String) {
        type("Current password", current)
        type("New password", new)
        type("Confirm password", new)
        press("Update Password")
    }

    @Test
    fun passwordAndOtherSessions() {
        start.openFromDrawer("Security")
        changePassword("Wrong#2024", "Newpass#2025")
        rule.waitForText("Your current password is incorrect.")
        assertTrue(owner.checkPassword(Seed.OWNER_PASSWORD))

        changePassword(Seed.OWNER_PASSWORD, "Newpass#2025")
        rule.poll { owner.checkPassword("Newpass#2025") }

        assertEquals(2, start.server.store().sessionsOf(owner.id).size)
        press("Log Out Other Sessions")
        rule.tapInDialog("Log out")
        rule.poll { start.server.store().sessionsOf(owner.id).size == 1 }
    }

    @Test
    fun unlinkAndMerge() {
        start.openFromDrawer("Security")
        press("Remove")
        rule.tapInDialog("Remove Anyway")
        rule.poll { "google" !in AccountSettings.socialLinks(start.server.store(), owner.id) }
        // The screen reloads its methods: Google and Facebook both unlinked.
        rule.poll { rule.onAllNodesWithText("Not connected").fetchSemanticsNodes().size == 2 }

        press("Review")
        rule.tapInDialog("Merge")
        rule.poll { AccountSettings.duplicates(start.server.store()).all().single().status == "MERGED" }
        rule.waitForText("Potential Duplicate Accounts", present = false)
    }

    @Test
    fun errorWhileNoticeShows() {
        start.openFromDrawer("Security")
        changePassword(Seed.OWNER_PASSWORD, "Newpass#2025")
        rule.waitForText("Password changed successfully")
        // Again with the old password, while the notice still shows: the refusal follows it.
        changePassword(Seed.OWNER_PASSWORD, "Other#2026")
        rule.waitForText("Your current password is incorrect.")
        // It stays for its time, not a frame.
        rule.mainClock.advanceTimeBy(1000)
        assertTrue(rule.onAllNodesWithText("Your current password is incorrect.").fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun mergeAsksFirst() {
        start.openFromDrawer("Security")
        press("Merge")
        rule.waitForText("Review merge candidate")
        assertEquals("PENDING", AccountSettings.duplicates(start.server.store()).all().single().status)
        rule.tapInDialog("Merge")
        rule.poll { AccountSettings.duplicates(start.server.store()).all().single().status == "MERGED" }
    }

    @Test
    fun biometricTrustOff() {
        val trust = DeviceTrustManager(start.app)
        trust.trustDevice()
        start.openFromDrawer("Security")
        rule.waitForText("This device is trusted for 7 more days")
        press("Turn off biometric sign-in")
        rule.waitForText("Biometric sign-in disabled on this device")
        assertFalse(trust.isTrusted())
        assertFalse(BiometricPrefs(start.app).isBiometricEnabled())
    }

    @Test
    fun contactVerification() {
        val phone = "+254711000222"
        start.openFromDrawer("Security")
        press("Open MFA Manager")
        press("SMS Code")
        type("Phone number", phone)
        press("Send Verification Code")
        // The screen shows its next message only once this notice is gone.
        rule.waitForText("Verification code sent")
        val sent = Mfa.lastCodeTo(start.server.store(), phone)
        rule.waitForText("Verification code sent", present = false)

        type("Verification code", if (sent == "000000") "111111" else "000000")
        press("Verify and Enable")
        rule.waitForText("Invalid verification code.")
        type("Verification code", sent)
        press("Verify and Enable")
        rule.poll { Mfa.of(start.server.store(), owner.id).smsPhone == phone }
    }
}
