package com.caldatec.account

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.caldatec.feature.account.AccountAppUpdateUiState
import com.caldatec.stub.Seed
import com.google.android.gms.internal.mlkit_vision_barcode.ee
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Profile settings: edit and save the name (a blank name is refused), language, font size, the update card, personal mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProfileSettingsTest {
    private val backend = AccountBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun editNameUpdateCardAndPersonalMode() {
        val vm = backend.securityViewModel()
        val bootstrap = backend.loadBootstrap()
        var checks = 0
        var shellRefreshes = 0
        var fontScale = 0
        rule.setContent {
            ee.a(
                bootstrap, AccountAppUpdateUiState(), {}, {}, {}, {}, { shellRefreshes++ }, { checks++ }, {}, { _: Any? -> },
                fontScale, { fontScale = it }, vm, currentComposer, 0, 0, 0,
            )
        }
        waitForText("Amina Wanjiru")

        rule.onNode(hasSetTextAction() and hasText("First name")).performTextClearance()
        rule.onNode(hasText("Save Changes")).performScrollTo().performClick()
        waitForText("First name is required")

        rule.onNode(hasSetTextAction() and hasText("First name")).performTextInput("Achieng")
        rule.onNode(hasText("Save Changes")).performScrollTo().performClick()
        rule.waitUntil(10_000) { backend.server.store().userByIdentifier(Seed.OWNER_EMAIL).firstName == "Achieng" }
        waitForText("Profile updated")
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Profile updated").fetchSemanticsNodes().isEmpty() }

        rule.onNode(hasText("Check for updates")).performScrollTo().performClick()
        assertEquals(1, checks)

        rule.onNode(hasText("English", substring = true)).performScrollTo().performClick()
        rule.onNodeWithText("Kiswahili").performClick()
        rule.waitUntil(10_000) { backend.server.store().userByIdentifier(Seed.OWNER_EMAIL).language == "sw" }

        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performScrollTo()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        assertEquals(2, fontScale)


        rule.onNode(hasText("Personal")).performScrollTo().performClick()
        rule.waitUntil(10_000) { backend.session.merchantId == null }
    }
}
