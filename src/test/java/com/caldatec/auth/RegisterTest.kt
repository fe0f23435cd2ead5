/*
 * Fills the register form with passwords that differ, checks the form's own error, then fixes the
 * confirmation and registers. Success is judged by the view model's authenticated flag, the new
 * user in the server store and a stored token, since no screen text is awaited after the second
 * submit.
 */
package com.caldatec.auth

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.caldatec.shell.AppStart
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Register from the login screen: the form's check (passwords differ), then an account the server keeps, signed in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RegisterTest {
    @get:Rule
    val start = AppStart()

    /**
     * Matches the editable field whose text includes the placeholder, so the five form fields are
     * told apart.
     */
    private fun field(placeholder: String) = start.rule.onNode(hasSetTextAction() and hasText(placeholder))

    @Test
    fun mismatchThenRegistered() {
        val rule = start.rule
        rule.waitForText("Create account")
        rule.onNodeWithText("Create account").performScrollTo().performClick()
        rule.waitForText("First name")
        field("First name").performScrollTo().performTextInput("Baraka")
        field("Last name").performScrollTo().performTextInput("Otieno")
        field("Email").performScrollTo().performTextInput("baraka@caldatec.test")
        field("Password").performScrollTo().performTextInput("Sokoni#2025")
        field("Confirm password").performScrollTo().performTextInput("Sokoni#2026")
        // onNode requires the form to have a single toggle; it is turned on before the first
        // submit, so only the password check can stop it.
        rule.onNode(isToggleable()).performScrollTo().performClick()
        rule.onNodeWithText("Create account").performScrollTo().performClick()
        rule.waitForText("Passwords do not match")

        // The second "Show" belongs to the confirm field; revealing it puts its text into
        // semantics so it can be found by its value and replaced.
        rule.onAllNodesWithText("Show")[1].performScrollTo().performClick()
        rule.onNodeWithText("Sokoni#2026").performTextReplacement("Sokoni#2025")
        rule.onNodeWithText("Create account").performScrollTo().performClick()
        // Waits on the view model's state rather than screen text, then reads the server and the
        // session store directly.
        rule.waitFor { rule.activity.getUpdateViewModel().isAuthenticated.value }
        assertNotNull(start.server.store().userByIdentifier("baraka@caldatec.test"))
        assertNotNull(start.sessionManager.getValidAuthToken())
    }
}
