/*
 * Manages the owner's MFA methods through the two-factor screen. The test writes method state
 * straight into the stub server's Mfa record for the owner and reads it back after each action.
 * The first test seeds an authenticator as primary, an email method and one known backup code,
 * then makes email primary, regenerates and copies the codes, and removes the authenticator. The
 * second test starts an authenticator setup, reveals the pending secret and verifies it with a
 * code computed from that secret.
 */
package com.caldatec.account

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.caldatec.inventory.openFromDrawer
import com.caldatec.shell.AppStart
import com.caldatec.stub.Mfa
import com.caldatec.stub.Seed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import java.time.Instant

/** MFA manager: set primary, regenerate and copy backup codes, disable; one method's setup and verify. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class MfaManageTest {
    @get:Rule
    val start = AppStart(signedIn = true, seed = ::inOwnBusiness)
    private val rule get() = start.rule

    /**
     * Looks up the owner's method record in the server store anew on each call.
     */
    private fun methods() = Mfa.of(start.server.store(), start.server.store().userByIdentifier(Seed.OWNER_EMAIL).id)

    @Test
    fun setPrimaryRegenerateCopyAndDisable() {
        // m is edited before the screen opens, and the polls below read it back after each action.
        val m = methods()
        m.totpSecret = Mfa.newSecret()
        m.emailAddress = Seed.OWNER_EMAIL
        m.primary = "authenticator"
        m.backupCodes.add("1111-2222")
        start.openFromDrawer("Two-factor authentication")
        rule.waitForText("Email to ${Seed.OWNER_EMAIL}")
        // Loaded (no spinner): the clock runs again, as the screen's dialogs and transitions need it.
        rule.mainClock.autoAdvance = true

        rule.waitForText("Set Primary")
        // The poll below shows that the first Set Primary row is email's, the method that was not
        // primary.
        rule.onAllNodesWithText("Set Primary").onFirst().performScrollTo().tap()
        rule.tapInDialog("Set Primary")
        rule.poll { m.primary == "email" }

        rule.waitForText("Regenerate Backup Codes")
        rule.onNode(hasText("Regenerate Backup Codes")).performScrollTo().tap()
        rule.tapInDialog("Regenerate")
        rule.waitForText("Copy all to clipboard")
        // Once the new codes show, the seeded code 1111-2222 must be gone.
        assertTrue("1111-2222" !in m.backupCodes)
        rule.waitForText("Copy all to clipboard")
        rule.onNode(hasText("Copy all to clipboard")).performScrollTo().tap()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
        // The clipboard must hold the current codes one per line, so codes A and B give "A\nB".
        assertEquals(m.backupCodes.joinToString("\n"), clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The authenticator, no longer primary, is the first row.
        rule.waitForText("Disable")
        rule.onAllNodesWithText("Disable").onFirst().performScrollTo().tap()
        rule.tapInDialog("Remove")
        // Removing the authenticator clears its secret, and email stays primary.
        rule.poll { m.totpSecret == null }
        assertEquals("email", m.primary)
    }

    @Test
    fun authenticatorSetupAndVerify() {
        start.openFromDrawer("Two-factor authentication")
        rule.waitForText("Authenticator App")
        rule.onNode(hasText("Authenticator App")).performScrollTo().tap()
        // Tapping the method starts setup on the server, which keeps a pending secret under
        // authenticator until it is verified.
        rule.poll { methods().pending["authenticator"] != null }
        val secret = methods().pending["authenticator"]!!.secret
        rule.waitForText("Provisioning URI")
        rule.waitForText("Show")
        rule.onNode(hasText("Show")).performScrollTo().tap()
        // Show must reveal the same secret that the server holds as pending.
        rule.waitForText(secret)

        rule.onNode(hasSetTextAction() and hasText("6-digit verification Code")).performScrollTo()
            .performTextInput(Mfa.totp(secret, Instant.now()))
        rule.onNode(hasText("Verify and Enable MFA")).performScrollTo().tap()
        rule.poll { methods().totpSecret == secret }
        // Verifying moves the secret into totpSecret and clears the pending entry.
        assertNull(methods().pending["authenticator"])
    }
}
