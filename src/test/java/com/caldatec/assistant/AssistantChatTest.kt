package com.caldatec.assistant

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.google.android.gms.internal.mlkit_vision_barcode.me
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The assistant's chat: a streamed reply computed from the store's data, with its tool step and suggestions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1600dp")
class AssistantChatTest {
    private val backend = AssistantBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private fun waitForText(text: String, substring: Boolean = false) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun sendMessageStreamsReply() {
        val vm = backend.viewModel()
        rule.setContent { me.a({}, null, vm, currentComposer, 0, 0) }
        waitForText("How can I help you today?")
        rule.onNodeWithText("Ask about your business...").performTextInput("Check low stock items")
        rule.onNodeWithContentDescription("Send message").performClick()
        waitForText("low on stock", substring = true)
        assertEquals(2, backend.server.store().let { com.caldatec.stub.Assistant.data(it).messages.size() })
    }
}
