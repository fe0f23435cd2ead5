package com.caldatec.shell

import com.caldatec.auth.waitFor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/** Font size: the profile's slider saves the offset in the DataStore and the theme applies it (text grows; native graphics, as the legacy text measure ignores the size). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FontSizeTest {
    @get:Rule
    val start = AppStart(signedIn = true)

    @Test
    fun offsetSavedAndApplied() {
        val rule = start.rule
        val preview = "Preview: This text scales with your setting"
        rule.waitFor { rule.onAllNodesWithText("Later").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Later").performClick()
        rule.onNodeWithText("AW").performClick()
        rule.onNodeWithText("Profile Settings").performClick()
        rule.waitFor { rule.onAllNodesWithText(preview).fetchSemanticsNodes().isNotEmpty() }
        val before = rule.onNodeWithText(preview).performScrollTo().fetchSemanticsNode().size.height
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performScrollTo()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(4f) }
        rule.waitFor { runBlocking { rule.activity.getUpdateViewModel().settings.fontScaleOffset.first() } == 4 }
        rule.waitFor { rule.onNodeWithText(preview).fetchSemanticsNode().size.height > before }
        // The DataStore lives for the whole run: later tests start at the default size again.
        runBlocking { rule.activity.getUpdateViewModel().settings.setFontScaleOffset(0) }
    }
}
