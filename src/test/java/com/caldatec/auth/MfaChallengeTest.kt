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
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.FragmentActivity
import com.caldatec.stub.Mfa
import com.caldatec.stub.Seed
import com.google.android.gms.internal.mlkit_vision_barcode.ce
import com.google.android.gms.internal.mlkit_vision_barcode.se
import java.time.Clock
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** MFA challenge after the password step: wrong code refused, resend with its cooldown, the e-mailed code verified. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MfaChallengeTest {
    private val backend = AuthBackend()
    private val rule = createAndroidComposeRule<FragmentActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private fun waitFor(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun wrongCodeResendThenVerified() {
        val store = backend.server.store()
        val owner = store.userByIdentifier(Seed.OWNER_EMAIL)
        Mfa.of(store, owner.id).apply { emailAddress = owner.email; primary = "email" }
        owner.mfaEnabled = true
        var challenge by mutableStateOf<Pair<Int, Int>?>(null)
        var verified = 0
        val login = backend.loginViewModel()
        val vm = backend.challengeViewModel()
        rule.setContent {
            val route = challenge
            if (route == null) {
                se.a(null, null, {}, {}, { u, c -> challenge = u to c }, {}, {}, {}, login, currentComposer, 0, 1)
            } else {
                ce.d(route.first, route.second, {}, { verified++ }, {}, vm, currentComposer, 0, 0)
            }
        }
        rule.onNode(hasSetTextAction() and hasText("Email or phone number")).performScrollTo().performTextInput(Seed.OWNER_EMAIL)
        rule.onNode(hasSetTextAction() and hasText("Enter your password")).performScrollTo().performTextInput(Seed.OWNER_PASSWORD)
        rule.onNodeWithText("Sign in").performScrollTo().performClick()
        waitFor("Two-Factor Authentication")

        rule.onNode(hasSetTextAction()).performTextInput("000000")
        rule.onNodeWithText("Verify").performClick()
        waitFor("Invalid verification code.")

        store.clock = Clock.offset(Clock.systemUTC(), Duration.ofSeconds(Mfa.RESEND_COOLDOWN_SECONDS + 1L))
        rule.onNodeWithText("Didn't receive a code? Send again").performClick()
        waitFor("Resend available in")
        // The wrong code's snackbar covers Verify until the resend's reply clears the error.
        rule.waitFor { Mfa.outbox(store).size == 2 && rule.onAllNodesWithText("Invalid verification code.").fetchSemanticsNodes().isEmpty() }

        rule.onNode(hasSetTextAction()).performTextReplacement(Mfa.lastCodeTo(store, owner.email))
        rule.onNodeWithText("Verify").performClick()
        rule.waitFor { verified == 1 }
        assertNotNull(backend.sessionManager.getValidAuthToken())
    }
}
