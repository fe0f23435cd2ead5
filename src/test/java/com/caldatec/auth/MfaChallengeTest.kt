/*
 * Exercises the MFA challenge that follows the password step, with the owner seeded to need MFA,
 * e-mail as the primary method and an authenticator secret also stored. Each test signs in, waits
 * for the challenge screen and then drives it while reading the server's store: its outbox for
 * sent codes, its clock to pass the resend cooldown, and its challenge records for the chosen
 * method. assertChallengeStaysClosed is shared by both cancel paths and runs the Compose clock
 * forward so any effect that could reopen the challenge gets to run.
 */
package com.caldatec.auth

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.caldatec.shell.AppStart
import com.caldatec.stub.Accounts
import com.caldatec.stub.Mfa
import com.caldatec.stub.Seed
import java.time.Clock
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * MFA challenge after the password step: wrong code refused, resend with its cooldown, the e-mailed code verified;
 * cancel back to the sign-in form (and to the register form after its Google sign-in); the authenticator chosen as
 * another method and its code verified.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class MfaChallengeTest {
    /**
     * The seed runs before the app starts; with mfaEnabled set, a sign-in as the owner leads to
     * the challenge instead of the dashboard, and the stored TOTP secret lets the authenticator
     * test compute codes.
     */
    @get:Rule
    val start = AppStart(seed = { store ->
        val owner = store.userByIdentifier(Seed.OWNER_EMAIL)
        Mfa.of(store, owner.id).apply { emailAddress = owner.email; primary = "email"; totpSecret = Mfa.newSecret() }
        owner.mfaEnabled = true
    })

    @Test
    fun wrongCodeResendThenVerified() {
        val rule = start.rule
        val store = start.server.store()
        rule.signIn()
        rule.waitForText("Two-Factor Authentication")

        rule.onNode(hasSetTextAction()).performTextInput("000000")
        rule.onNodeWithText("Verify").performClick()
        rule.waitForText("Invalid verification code.")

        // Only the server's clock moves, to the cooldown plus one second ahead, so the server
        // treats the first code's send as past its cooldown and accepts the resend.
        store.clock = Clock.offset(Clock.systemUTC(), Duration.ofSeconds(Mfa.RESEND_COOLDOWN_SECONDS + 1L))
        rule.onNodeWithText("Didn't receive a code? Send again").performClick()
        rule.waitForText("Resend available in", substring = true)
        // The wrong code's snackbar covers Verify until the resend's reply clears the error.
        rule.waitFor { Mfa.outbox(store).size == 2 && rule.onAllNodesWithText("Invalid verification code.").fetchSemanticsNodes().isEmpty() }

        // After the resend the outbox holds two codes and lastCodeTo takes the newer; replacement
        // also clears the wrong "000000" still in the field.
        rule.onNode(hasSetTextAction()).performTextReplacement(Mfa.lastCodeTo(store, Seed.OWNER_EMAIL))
        rule.onNodeWithText("Verify").performClick()
        rule.waitForText("AW")
        assertNotNull(start.sessionManager.getValidAuthToken())
    }

    @Test
    fun cancelStaysOnSignIn() {
        val rule = start.rule
        rule.signIn()
        rule.waitForText("Two-Factor Authentication")
        rule.onNodeWithText("Cancel and return to sign in").performScrollTo().performClick()
        rule.waitForText("Sign in")
        assertChallengeStaysClosed()
        // Checked after the wait too, so the sign-in form is shown once the effects have run, not
        // only right after the cancel.
        rule.onNodeWithText("Sign in").assertExists()
    }

    @Test
    fun cancelAfterRegisterGoogleStaysOnTheForm() {
        val rule = start.rule
        // Installed first so the register form's Google button gets a credential; the owner has
        // MFA on, so that Google sign-in also opens the challenge.
        GoogleSignInTest.DeviceGoogleAccount.install(start)
        rule.waitForText("Create account")
        rule.onNodeWithText("Create account").performScrollTo().performClick()
        rule.waitForText("First name")
        rule.waitForText("Continue with Google", substring = true)
        rule.onNodeWithText("Continue with Google", substring = true).performScrollTo().performClick()
        rule.waitForText("Two-Factor Authentication")
        rule.onNodeWithText("Cancel and return to sign in").performScrollTo().performClick()
        // Cancelling here lands back on the register form, found by its "First name" field, rather
        // than on the sign-in form.
        rule.waitForText("First name")
        assertChallengeStaysClosed()
        rule.onNode(hasSetTextAction() and hasText("First name")).assertExists()
        // No token is stored, so cancelling the challenge leaves the app signed out.
        assertNull(start.sessionManager.getValidAuthToken())
    }

    /** The form's effects have run again: the challenge does not reopen. */
    private fun assertChallengeStaysClosed() {
        // Advancing the Compose clock by 2 s and idling lets timers and effects started by the
        // returned form run before the check.
        start.rule.mainClock.advanceTimeBy(2_000)
        start.rule.waitForIdle()
        assertTrue(start.rule.onAllNodesWithText("Two-Factor Authentication").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun anotherMethodAuthenticatorVerified() {
        val rule = start.rule
        val store = start.server.store()
        rule.signIn()
        rule.waitForText("Two-Factor Authentication")
        rule.onNodeWithText("Authenticator App").performScrollTo().performClick()
        // Waiting on the server's challenge record rather than the screen makes sure the switch to
        // the authenticator was accepted before the code is typed.
        rule.waitFor { Accounts.mfaChallenges(store).all().any { Mfa.challengeState(store, it.id).method == "authenticator" } }

        val secret = Mfa.of(store, store.userByIdentifier(Seed.OWNER_EMAIL).id).totpSecret
        // The code is computed from the owner's seeded secret at the store's current time.
        rule.onNode(hasSetTextAction()).performTextInput(Mfa.totp(secret, store.now()))
        rule.onNodeWithText("Verify").performClick()
        rule.waitForText("AW")
    }
}
