package com.caldatec.auth

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.FragmentActivity
import com.caldatec.stub.Seed
import com.google.android.gms.internal.mlkit_vision_barcode.se
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Password sign-in with remember me: the server's error for a wrong password, then signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordSignInTest {
    private val backend = AuthBackend()
    private val rule = createAndroidComposeRule<FragmentActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    @Test
    fun wrongPasswordThenSignedIn() {
        var signedIn = 0
        val vm = backend.loginViewModel()
        rule.setContent { se.a(null, null, {}, { signedIn++ }, { _, _ -> }, {}, {}, {}, vm, currentComposer, 0, 1) }
        rule.onNode(hasSetTextAction() and hasText("Email or phone number")).performTextInput(Seed.OWNER_EMAIL)
        rule.onNode(hasSetTextAction() and hasText("Enter your password")).performTextInput("wrong-password")
        rule.onNode(isToggleable()).performClick().assertIsOn()
        rule.onNodeWithText("Sign in").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Invalid email/phone or password.").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Show").performClick()
        rule.onNodeWithText("wrong-password").performTextReplacement(Seed.OWNER_PASSWORD)
        rule.onNodeWithText("Sign in").performClick()
        // This device has biometrics: enrolment is offered before the sign-in completes.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Not now").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Not now").performClick()
        rule.waitFor { signedIn == 1 }
        assertTrue(backend.sessionManager.getValidAuthToken()!!.isNotBlank())
        assertEquals(1, backend.server.store().sessions.size())
    }
}
