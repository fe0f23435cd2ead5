/*
 * Signs in with remember me turned on, first with a wrong password to see the server's error, then
 * corrects the password in place and completes sign-in through the biometric enrolment offer. The
 * final checks read the stored token and the server's session count.
 */
package com.caldatec.auth

import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.caldatec.shell.AppStart
import com.caldatec.stub.Seed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Password sign-in with remember me from the app's start: the server's error for a wrong password, then the dashboard. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PasswordSignInTest {
    @get:Rule
    val start = AppStart()

    @Test
    fun wrongPasswordThenSignedIn() {
        val rule = start.rule
        rule.waitForText("Sign in")
        // onNode fails unless the form has exactly one toggle; assertIsOn confirms the tap turned
        // remember me on before signing in.
        rule.onNode(isToggleable()).performScrollTo().performClick().assertIsOn()
        rule.signIn("wrong-password")
        rule.waitForText("Invalid email/phone or password.")

        // Showing the password puts its text into semantics, so the field can be found by the
        // wrong password it holds and replaced.
        rule.onNodeWithText("Show").performScrollTo().performClick()
        rule.onNodeWithText("wrong-password").performTextReplacement(Seed.OWNER_PASSWORD)
        rule.onNodeWithText("Sign in").performScrollTo().performClick()
        // This device has biometrics: enrolment is offered before the sign-in completes.
        rule.waitForText("Not now")
        rule.onNodeWithText("Not now").performClick()
        rule.waitForText("AW")
        assertTrue(start.sessionManager.getValidAuthToken()!!.isNotBlank())
        // One server session: the refused attempt created none and the corrected one exactly one.
        assertEquals(1, start.server.store().sessions.size())
    }
}
