/*
 * Drives the forgot-password form through three addresses, each typed over the last in the
 * screen's only text field and sent, waiting for that attempt's message before the next. A final
 * check reads the server store for a code sent to the owner, and "Done" returns to the login
 * screen.
 */
package com.caldatec.auth

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.caldatec.shell.AppStart
import com.caldatec.stub.Mfa
import com.caldatec.stub.Seed
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Forgot password from the login screen: a malformed and an unknown address show their errors, a known one "Check your email". */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ForgotPasswordTest {
    @get:Rule
    val start = AppStart()

    /**
     * Replacing the text rather than appending it matters, since every call reuses the same field
     * and the earlier address must not stay in front of the new one. Substring matching lets the
     * expected text be the start of a longer message.
     */
    private fun send(email: String, expect: String) {
        start.rule.onNode(hasSetTextAction()).performTextReplacement(email)
        start.rule.onNodeWithText("Send reset link").performScrollTo().performClick()
        start.rule.waitForText(expect, substring = true)
    }

    @Test
    fun unknownAndMalformedThenSent() {
        val rule = start.rule
        rule.waitForText("Forgot password?")
        rule.onNodeWithText("Forgot password?").performScrollTo().performClick()
        rule.waitForText("Send reset link")
        send("not-an-email", "Invalid email format")
        send("nobody@caldatec.test", "No account found with that email address.")
        send(Seed.OWNER_EMAIL, "Check your email")
        assertNotNull(Mfa.lastCodeTo(start.server.store(), Seed.OWNER_EMAIL))
        rule.onNodeWithText("Done").performScrollTo().performClick()
        rule.waitForText("Sign in")
    }
}
