package com.caldatec.auth

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.FragmentActivity
import com.caldatec.stub.Mfa
import com.caldatec.stub.Seed
import com.google.android.gms.internal.mlkit_vision_barcode.re
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Forgot password: a malformed and an unknown address show their errors, a known one "Check your email". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordTest {
    private val backend = AuthBackend()
    private val rule = createAndroidComposeRule<FragmentActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private fun send(email: String, expect: String) {
        rule.onNode(hasSetTextAction()).performTextReplacement(email)
        rule.onNodeWithText("Send reset link").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText(expect, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun unknownAndMalformedThenSent() {
        var back = 0
        val vm = backend.forgotPasswordViewModel()
        rule.setContent { re.a(null, { back++ }, vm, currentComposer, 0, 1) }
        send("not-an-email", "Invalid email format")
        send("nobody@caldatec.test", "No account found with that email address.")
        send(Seed.OWNER_EMAIL, "Check your email")
        assertNotNull(Mfa.lastCodeTo(backend.server.store(), Seed.OWNER_EMAIL))
        rule.onNodeWithText("Done").performClick()
        assertEquals(1, back)
    }
}
