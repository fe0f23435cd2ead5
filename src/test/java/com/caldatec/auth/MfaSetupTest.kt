package com.caldatec.auth

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.FragmentActivity
import com.caldatec.stub.Mfa
import com.caldatec.stub.Seed
import com.google.android.gms.internal.mlkit_vision_barcode.ge
import com.google.android.gms.internal.mlkit_vision_barcode.se
import java.time.Instant
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** MFA setup required after the password step: authenticator (TOTP), e-mailed code, or skip for now. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MfaSetupTest {
    private val backend = AuthBackend()
    private val rule = createAndroidComposeRule<FragmentActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private var completed = 0

    private fun field(placeholder: String) = rule.onNode(hasSetTextAction() and hasText(placeholder))

    private fun waitFor(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Signs in as the owner, who must set MFA up, and shows the setup screen it leads to. */
    private fun signInToSetup(): Int {
        val owner = backend.server.store().userByIdentifier(Seed.OWNER_EMAIL)
        Mfa.of(backend.server.store(), owner.id).setupRequired = true
        var setup by mutableStateOf(false)
        val login = backend.loginViewModel()
        val vm = backend.mfaSetupViewModel()
        rule.setContent {
            if (!setup) {
                se.a(null, null, {}, {}, { _, _ -> }, { setup = true }, {}, {}, login, currentComposer, 0, 1)
            } else {
                ge.b({}, { completed++ }, vm, currentComposer, 0, 0)
            }
        }
        field("Email or phone number").performScrollTo().performTextInput(Seed.OWNER_EMAIL)
        field("Enter your password").performScrollTo().performTextInput(Seed.OWNER_PASSWORD)
        rule.onNodeWithText("Sign in").performScrollTo().performClick()
        waitFor("Secure your account")
        return owner.id
    }

    @Test
    fun authenticator() {
        val userId = signInToSetup()
        rule.onNodeWithText("Authenticator app").performScrollTo().performClick()
        rule.waitFor { Mfa.of(backend.server.store(), userId).pending["authenticator"] != null }
        val secret = Mfa.of(backend.server.store(), userId).pending["authenticator"]!!.secret
        field("000000").performScrollTo().performTextInput(Mfa.totp(secret, Instant.now()))
        rule.onNodeWithText("Verify & Enable").performScrollTo().performClick()
        rule.waitFor { completed == 1 }
        assertNotNull(backend.sessionManager.getValidAuthToken())
    }

    @Test
    fun emailCode() {
        signInToSetup()
        rule.onNodeWithText("Email").performScrollTo().performClick()
        field("you@example.com").performScrollTo().performTextInput(Seed.OWNER_EMAIL)
        rule.onNodeWithText("Send code").performScrollTo().performClick()
        waitFor("Enter the code we sent")
        field("000000").performScrollTo().performTextInput(Mfa.lastCodeTo(backend.server.store(), Seed.OWNER_EMAIL))
        rule.onNodeWithText("Verify & Enable").performScrollTo().performClick()
        rule.waitFor { completed == 1 }
    }

    @Test
    fun skipForNow() {
        signInToSetup()
        rule.onNodeWithText("Skip for now").performScrollTo().performClick()
        rule.waitFor { completed == 1 }
        assertNotNull(backend.sessionManager.getValidAuthToken())
    }
}
