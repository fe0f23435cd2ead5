package com.caldatec.assistant

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollTo
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.FileProvider
import com.caldatec.feature.assistant.presentation.AssistantViewModel
import com.caldatec.feature.assistant.presentation.loadSharedConversation
import com.caldatec.feature.assistant.presentation.startNewChat
import com.caldatec.stub.Assistant
import assistant.MessageStatus
import com.google.android.gms.internal.mlkit_vision_barcode.me
import java.io.File
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The assistant screen (me.a) over the stub server: one test a job. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1600dp")
class AssistantScreenTest {
    private val backend = AssistantBackend()
    private val rule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private val data get() = Assistant.data(backend.server.store())

    private fun until(condition: () -> Boolean) = rule.waitUntil(10_000) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        condition()
    }

    private fun waitFor(text: String, substring: Boolean = false, present: Boolean = true) =
        until { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() == present }

    /** Answers the screen's launchers (pickers, permission, camera) at once. */
    private class Results(val answer: (ActivityResultContract<*, *>, Any?) -> Any?) : ActivityResultRegistryOwner {
        override val activityResultRegistry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                dispatchResult(requestCode, answer(contract, input))
            }
        }
    }

    private lateinit var screen: AssistantViewModel

    private fun show(prompt: String? = null, results: Results = Results { _, _ -> null }): AssistantViewModel {
        val vm = backend.viewModel()
        screen = vm
        rule.setContent {
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides results) { me.a({}, prompt, vm, currentComposer, 0, 0) }
        }
        rule.waitForIdle()
        return vm
    }

    /** Types and sends a message; the reply has streamed in when it returns (unless [streaming]). */
    private fun send(text: String, streaming: Boolean = false) {
        rule.onNodeWithText("Ask about your business...").performTextInput(text)
        rule.onNodeWithContentDescription("Send message").performClick()
        if (!streaming) until { !screen.state.isStreaming }
    }

    @Test
    fun sendMessageStreamsReplyWithStepsAndSuggestions() {
        val vm = show()
        rule.onNodeWithContentDescription("Send message").performClick()
        assertTrue(data.messages.all().isEmpty())
        send("Check low stock items")
        waitFor("low on stock", substring = true)
        rule.onNodeWithText("Get low stock").assertExists()
        rule.onNodeWithText("Set the price of Bar Soap 800g", substring = true).performClick()
        assertEquals("Set the price of Bar Soap 800g to 145", vm.state.inputText)
        assertEquals(listOf("user", "assistant"), data.messages.all().map { it.role })
        rule.onNode(hasSetTextAction()).performTextClearance()
        send("Hello there", streaming = true)
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Stop response").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Stop response").performClick()
        assertEquals("Cancelled", vm.state.statusMessage)
    }

    @Test
    fun toolActionWaitsForConfirmation() {
        show()
        send("Set the price of Rice 1kg to 150")
        waitFor("Confirm action")
        rule.onNodeWithText("Cancel").performClick()
        waitFor("Confirm action", present = false)
        send("Set the price of Rice 1kg to 150")
        waitFor("Proceed")
        rule.onNodeWithText("Proceed").performClick()
        waitFor("Done: Rice 1kg now sells at", substring = true)
        assertEquals(BigDecimal("150.00"), backend.server.store().products.first { it.name == "Rice 1kg" }.price)
    }

    @Test
    fun attachmentsFromFilesAndCamera() {
        val dir = File(backend.app.cacheDir, "photos").apply { mkdirs() }
        fun uri(name: String, size: Int) = FileProvider.getUriForFile(backend.app, "com.caldatec.fileprovider",
            File(dir, name).apply { writeBytes(ByteArray(size) { 'a'.code.toByte() }) })
        val picked = mutableListOf(listOf(uri("huge.txt", 11 * 1024 * 1024)), listOf(uri("notes.txt", 2048)))
        val vm = show(results = Results { contract, input ->
            when (contract) {
                is ActivityResultContracts.RequestPermission -> true
                is ActivityResultContracts.TakePicture -> true.also {
                    backend.app.contentResolver.openOutputStream(input as Uri)!!.use { it.write(ByteArray(4096)) }
                }
                else -> picked.removeAt(0)
            }
        })
        rule.onNodeWithContentDescription("Attach file").performClick()
        until { vm.state.error != null }
        assertEquals("Each file must be 5 MB or smaller.", vm.state.error)
        rule.onNodeWithContentDescription("Attach file").performClick()
        rule.onNodeWithContentDescription("Capture image").performClick()
        until { vm.state.attachments.size == 2 }
        rule.onAllNodesWithContentDescription("Remove attachment").onFirst().performClick()
        rule.onNodeWithContentDescription("Send message").performClick()
        waitFor("I received 1 attachment", substring = true)
        assertEquals(1, (data.messages.first { it.role == "user" }.metadata["attachments"] as List<*>).size)
    }

    @Test
    fun welcomePromptRoutePromptAndCopy() {
        val vm = show(prompt = "How are my customers doing?")
        assertEquals("How are my customers doing?", vm.state.inputText)
        rule.onNodeWithText("Low Stock").performClick()
        until { vm.state.messages.last().status == MessageStatus.Complete && vm.state.messages.size == 2 }
        rule.onNodeWithContentDescription("Copy message").performClick()
        val clip = (backend.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(data.messages.all().last().content, clip.getItemAt(0).text.toString())
    }

    @Test
    fun conversationsListSearchRenameArchiveDeleteAndClear() {
        val vm = show()
        send("Show today's sales summary")
        waitFor("Today", substring = true)
        rule.onNodeWithContentDescription("Conversation history").performClick()
        waitFor("Search history")
        rule.onNodeWithText("Search history").performTextInput("nothing like this")
        waitFor("No conversations yet.")
        vm.startNewChat()
        rule.onNodeWithContentDescription("Conversation history").performClick()
        waitFor("Show today's sales summary")
        rule.onNodeWithContentDescription("Edit title").performClick()
        rule.onNodeWithText("Title").performTextInput("Daily ")
        rule.onNodeWithText("Save").performClick()
        until { data.conversations.all().single().title == "Daily Show today's sales summary" }
        rule.onNodeWithContentDescription("Archive conversation").performClick()
        waitFor("Undo")
        assertEquals("archived", data.conversations.all().single().status)
        rule.onNodeWithText("Undo").performClick()
        until { data.conversations.all().single().status == "active" }
        waitFor("Daily Show today's sales summary")
        rule.onNodeWithContentDescription("Delete conversation").performClick()
        rule.onNodeWithText("Delete").performClick()
        until { data.conversations.all().isEmpty() }
        rule.onNodeWithContentDescription("Close sheet").performClick()
        send("Who are my customers?")
        waitFor("Customers:", substring = true)
        rule.onNodeWithContentDescription("Clear chat").performClick()
        rule.onNodeWithText("Clear").performClick()
        until { data.conversations.all().isEmpty() }
        waitFor("How can I help you today?")
    }

    @Test
    fun exportShareAndOpenSharedLink() {
        val vm = show()
        send("Who are my customers?")
        waitFor("Customers:", substring = true)
        rule.onNodeWithContentDescription("Export conversation").performClick()
        rule.onNodeWithText("JSON").performClick()
        rule.onNodeWithText("Export").performClick()
        until { vm.state.statusMessage == "Exported successfully" }
        rule.onNodeWithContentDescription("Share conversation").performClick()
        val publicId = data.conversations.all().single().publicId
        val shared = shadowOf(rule.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://share.example/assistant/c/$publicId", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun sharedLinkOpensItsConversation() {
        val store = backend.server.store()
        val shared = Assistant.Conversation().apply {
            publicId = "pub42"; userId = store.users.first { it.email == com.caldatec.stub.Seed.OWNER_EMAIL }.id
            title = "Stock review"; createdAt = store.now(); updatedAt = createdAt
        }
        data.conversations.insert(shared)
        Assistant.add(store, shared, "assistant", "Bar Soap 800g is running low.", mutableMapOf())
        val vm = show(prompt = "https://app.shared-chat.example/assistant/c/pub42/")
        waitFor("Bar Soap 800g is running low.")
        assertEquals("Stock review", vm.state.activeConversation?.title)
        vm.loadSharedConversation("no-such-link")
        until { vm.state.error == "Could not load shared conversation" }
    }

    @Test
    fun modelChoiceAndProviderSettings() {
        val vm = show()
        waitFor("local · caldatec-local")
        rule.onNodeWithContentDescription("Assistant settings").performClick()
        waitFor("Assistant Settings")
        waitFor("OpenAI")
        rule.onNodeWithText("OpenAI").performClick()
        until { vm.state.providerStatus?.status == "error" }
        rule.onNodeWithText("sk-...").performTextInput("sk-test-123")
        rule.onNodeWithText("Save").performScrollTo().performClick()
        waitFor("Settings saved successfully")
        assertEquals("sk-test-123", data.settings.values.single().apiKey)
        rule.onNodeWithText("Test Connection").performScrollTo().performClick()
        until { vm.state.providerStatus?.status == "ok" }
        until { vm.state.models.any { it.provider == "openai" } }
        rule.onNodeWithContentDescription("Close sheet").performClick()
        rule.onNodeWithText(vm.state.selectedModel!!.displayName()).performClick()
        rule.onNodeWithText("gpt-4o-mini").performClick()
        assertEquals("gpt-4o-mini", vm.state.selectedModel?.model)
        rule.onNodeWithContentDescription("Assistant settings").performClick()
        rule.onNodeWithText("Clear").performScrollTo().performClick()
        rule.onAllNodesWithText("Clear").onLast().performClick()
        until { data.settings.isEmpty() }
    }

    @Test
    fun feedbackTelemetryAndSchedules() {
        show()
        send("Show my schedules")
        waitFor("Daily sales summary")
        rule.onAllNodesWithText("Enabled").onFirst().performClick()
        until { data.schedules.all().none { it.enabled } }
        rule.onNodeWithText("Rate reply").performClick()
        rule.onNodeWithText("Submit").assertExists()
        rule.onAllNodesWithText("\u2606")[3].performClick()
        rule.onNodeWithText("Submit").performClick()
        until { data.feedback.all().singleOrNull()?.rating == 4 }
        rule.onNodeWithText("Usage").performClick()
        waitFor("Total calls")
        rule.onNodeWithText("30d").performClick()
        assertFalse(data.toolCalls.all().isEmpty())
    }
}
