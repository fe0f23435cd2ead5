package com.caldatec.account

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.caldatec.shell.AppStart
import com.caldatec.stub.Seed
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Profile settings: edit and save the name (a blank name is refused), language, font size, the update card, personal mode and back to the business; personal mode stays on the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProfileSettingsTest {
    // The app starts with no newer release (no update offer); one is published before the card's check.
    @get:Rule
    val start = AppStart(signedIn = true, seed = { store -> inOwnBusiness(store); store.releases.all().single().version = "1.0.8" })
    private val rule get() = start.rule
    private val owner get() = start.server.store().userByIdentifier(Seed.OWNER_EMAIL)

    @Test
    fun editNameUpdateCardAndSwitchMode() {
        start.openFromProfileMenu("Profile Settings", updateOffered = false)
        rule.waitForText("Amina Wanjiru")
        rule.waitForText("Save Changes") // the screen's loads are over (the button reads "Saving..." while they run)

        rule.onNode(hasSetTextAction() and hasText("First name")).performTextClearance()
        rule.onNode(hasText("Save Changes")).performScrollTo().tap()
        rule.waitForText("First name is required")

        rule.onNode(hasSetTextAction() and hasText("First name")).performTextInput("Achieng")
        rule.onNode(hasText("Save Changes")).performScrollTo().tap()
        rule.poll { owner.firstName == "Achieng" }
        rule.waitForText("Profile updated")
        rule.waitForText("Profile updated", present = false)

        rule.onNode(hasText("English", substring = true)).performScrollTo().tap()
        rule.onNodeWithText("Kiswahili").tap()
        rule.poll { owner.language == "sw" }

        val settings = rule.activity.getUpdateViewModel().settings
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performScrollTo()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        rule.poll { runBlocking { settings.fontScaleOffset.first() } == 2 }
        // The DataStore lives for the whole run: later tests start at the default size again.
        runBlocking { settings.setFontScaleOffset(0) }

        start.server.store().releases.all().single().version = Seed.RELEASE_VERSION
        rule.onNode(hasText("Check for updates")).performScrollTo().tap()
        rule.waitForText("Download & Install")
        rule.tapInDialog("Later")

        val ownId = start.session.merchantId
        rule.onNode(hasText("Personal")).performScrollTo().tap()
        rule.poll { start.session.merchantId == null }
        rule.onNode(hasText("Mama Pima Supplies") and hasClickAction()).performScrollTo().tap()
        rule.poll { start.session.merchantId == ownId }
    }

    @Test
    fun personalModeStaysPersonalOnTheDashboard() {
        start.openFromProfileMenu("Profile Settings", updateOffered = false)
        rule.onNode(hasText("Personal")).performScrollTo().tap()
        rule.waitForText("Switched to personal mode")
        rule.onNodeWithContentDescription("Back").tap()
        // The shell's bootstrap after the switch is the personal one (its branding), the dashboard's figures follow it, and
        // the session stays personal.
        rule.waitForText("Caldatec")
        rule.waitForText("Select a store to see its data")
        assertNull(start.session.merchantId)
    }
}
