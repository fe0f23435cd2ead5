package com.caldatec.auth

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.caldatec.shell.AppStart
import com.caldatec.stub.Mfa
import com.caldatec.stub.Seed
import java.time.Instant
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** MFA setup required after the password step: authenticator (TOTP), e-mailed code, or skip for now; each ends on the dashboard. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MfaSetupTest {
    @get:Rule
    val start = AppStart(seed = { store -> Mfa.of(store, store.userByIdentifier(Seed.OWNER_EMAIL).id).setupRequired = true })

    private val rule get() = start.rule

    private fun field(placeholder: String) = rule.onNode(hasSetTextAction() and hasText(placeholder))

    /** Signs in as the owner, who must set MFA up, and waits for the setup screen it leads to. */
    private fun signInToSetup() {
        rule.signIn()
        rule.waitForText("Secure your account")
    }

    @Test
    fun authenticator() {
        signInToSetup()
        val methods = Mfa.of(start.server.store(), start.server.store().userByIdentifier(Seed.OWNER_EMAIL).id)
        rule.onNodeWithText("Authenticator app").performScrollTo().performClick()
        rule.waitFor { methods.pending["authenticator"] != null }
        field("000000").performScrollTo().performTextInput(Mfa.totp(methods.pending["authenticator"]!!.secret, Instant.now()))
        rule.onNodeWithText("Verify & Enable").performScrollTo().performClick()
        rule.waitForText("AW")
        assertNotNull(start.sessionManager.getValidAuthToken())
    }

    @Test
    fun emailCode() {
        signInToSetup()
        rule.onNodeWithText("Email").performScrollTo().performClick()
        field("you@example.com").performScrollTo().performTextInput(Seed.OWNER_EMAIL)
        // choosing e-mail starts the setup request; the send button is disabled until it returns
        rule.waitFor { rule.onAllNodes(hasText("Send code") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Send code").performScrollTo().performClick()
        rule.waitForText("Enter the code we sent")
        field("000000").performScrollTo().performTextInput(Mfa.lastCodeTo(start.server.store(), Seed.OWNER_EMAIL))
        rule.onNodeWithText("Verify & Enable").performScrollTo().performClick()
        rule.waitForText("AW")
    }

    @Test
    fun skipForNow() {
        signInToSetup()
        rule.onNodeWithText("Skip for now").performScrollTo().performClick()
        rule.waitForText("AW")
        assertNotNull(start.sessionManager.getValidAuthToken())
    }
}
