package com.caldatec.shell

import com.caldatec.auth.waitFor
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Font size: the offset is saved in the DataStore and the theme applies it (text grows). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FontSizeTest {
    @get:Rule
    val start = AppStart()

    @Test
    fun offsetSavedAndApplied() {
        val rule = start.rule
        val settings = rule.activity.getUpdateViewModel().settings
        rule.waitFor { rule.onAllNodesWithText("Sign in").fetchSemanticsNodes().isNotEmpty() }
        val before = rule.onNodeWithText("Welcome back").fetchSemanticsNode().size.height
        runBlocking { settings.setFontScaleOffset(3) }
        assertEquals(3, runBlocking { settings.fontScaleOffset.first() })
        rule.waitFor { rule.onNodeWithText("Welcome back").fetchSemanticsNode().size.height > before }
        assertTrue(rule.onNodeWithText("Welcome back").fetchSemanticsNode().size.height > before)
    }
}
