package com.caldatec.auth

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.mlkit_vision_barcode.te
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Register: the form's check (passwords differ), then an account the server keeps, signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterTest {
    private val backend = AuthBackend()
    private val rule = createAndroidComposeRule<FragmentActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private fun field(placeholder: String) = rule.onNode(hasSetTextAction() and hasText(placeholder))

    @Test
    fun mismatchThenRegistered() {
        var registered = 0
        val vm = backend.registerViewModel()
        rule.setContent { te.a(null, null, {}, { registered++ }, { _: Int, _: Int -> }, { _: Int -> }, {}, vm, currentComposer, 0, 1) }
        field("First name").performScrollTo().performTextInput("Baraka")
        field("Last name").performScrollTo().performTextInput("Otieno")
        field("Email").performScrollTo().performTextInput("baraka@caldatec.test")
        field("Password").performScrollTo().performTextInput("Sokoni#2025")
        field("Confirm password").performScrollTo().performTextInput("Sokoni#2026")
        rule.onNode(isToggleable()).performScrollTo().performScrollTo().performClick()
        rule.onNodeWithText("Create account").performScrollTo().performScrollTo().performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Passwords do not match").fetchSemanticsNodes().isNotEmpty() }

        rule.onAllNodesWithText("Show")[1].performScrollTo().performScrollTo().performClick()
        rule.onNodeWithText("Sokoni#2026").performTextReplacement("Sokoni#2025")
        rule.onNodeWithText("Create account").performScrollTo().performScrollTo().performClick()
        rule.waitFor { registered == 1 }
        assertNotNull(backend.server.store().userByIdentifier("baraka@caldatec.test"))
        assertNotNull(backend.sessionManager.getValidAuthToken())
    }
}
