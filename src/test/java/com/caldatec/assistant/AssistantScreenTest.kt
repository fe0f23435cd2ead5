/*
 * Drives the assistant screen end to end under Robolectric, from a signed-in start through the
 * dashboard's drawer, against the stub server. Each test acts on the Compose tree and then checks
 * both what shows and the rows the server stored, read through `data`. The seed adds one sale and
 * saves the owner's merchant and store ids in the session manager before the app runs. `until`
 * drains the main looper on every poll, and `waitFor`, `open`, `send` and `storeConversation` all
 * wait through it. `start.around` intercepts chosen server routes so a test can hold, fail or
 * stream a reply.
 */
package com.caldatec.assistant

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.caldatec.CaldatecApplication
import com.caldatec.core.network.SessionManager
import com.caldatec.shell.AppStart
import com.caldatec.snapcheck.navController
import com.caldatec.stub.Assistant
import com.caldatec.stub.Json
import com.caldatec.stub.Response
import com.caldatec.stub.Sales
import com.caldatec.stub.Seed
import com.caldatec.stub.model.Sale
import java.io.File
import java.math.BigDecimal
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** The assistant from the app's start (signed in, opened from the dashboard's drawer) over the stub server: one test a job. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w400dp-h1600dp")
class AssistantScreenTest {
    /**
     * The seed runs before the app starts. It takes the owner's first merchant and that merchant's
     * first store, so it needs the seed data to hold at least one of each, or `first` and `[0]`
     * throw.
     */
    @get:Rule
    val start = AppStart(signedIn = true, seed = { store ->
        val owner = store.userByIdentifier(Seed.OWNER_EMAIL)
        val merchant = store.merchants.first { it.ownerUserId == owner.id }
        val shop = store.storesOf(merchant.id)[0]
        Sales.data(store).sales.insert(Sale().apply {
            // The receipt number R-1001 is the one the sales-summary reply later links to; the
            // first test opens that link and looks the sale up by it.
            merchantId = merchant.id; storeId = shop.id; cashierUserId = owner.id
            saleNumber = "S-1001"; receiptNumber = "R-1001"; totalAmount = BigDecimal("350.00")
        })
        // The business the owner works in, as the app keeps it (its headers name it to the server).
        (ApplicationProvider.getApplicationContext<CaldatecApplication>().graph.sessionManagerProvider.get() as SessionManager)
            .saveStoreIds(merchant.id, shop.id)
    })
    private val rule get() = start.rule
    /**
     * A getter, so every read goes to the current server's store rather than one captured when the
     * test class was built.
     */
    private val data get() = Assistant.data(start.server.store())

    /**
     * Polls for up to 30 s. Each poll idles the main looper first, so work posted to the main
     * thread (results and UI updates) runs while the test waits instead of piling up.
     */
    private fun until(condition: () -> Boolean) = rule.waitUntil(30_000) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        condition()
    }

    /**
     * True once the presence of [text] equals [present]. With present = false it waits until every
     * matching node is gone, as for a notice that times out.
     */
    private fun waitFor(text: String, substring: Boolean = false, present: Boolean = true) =
        until { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() == present }

    /** Stores a conversation of the owner's with its messages (role to text), waits for the shell, and gives the stored messages back. */
    private fun storeConversation(publicId: String, title: String, vararg messages: Pair<String, String>): List<Assistant.Message> {
        val owner = start.server.store().userByIdentifier(Seed.OWNER_EMAIL)
        // Both the conversation and its messages take the store's own clock, so their timestamps
        // agree with the rows the server writes.
        val now = start.server.store().now()
        val conversation = Assistant.Conversation().apply {
            userId = owner.id; this.publicId = publicId; this.title = title; createdAt = now; updatedAt = now
        }
        data.conversations.insert(conversation)
        // Each pair becomes one message, in argument order. `insert` gives back the stored row,
        // and these rows are returned so a caller can change one afterwards.
        val stored = messages.map { (who, text) ->
            data.messages.insert(Assistant.Message().apply { conversationId = conversation.id; role = who; content = text; createdAt = now })
        }
        // The same readiness `open()` waits for: a bootstrap with a merchant and the drawer's Menu
        // button. Without it, a test could navigate before the shell is up.
        until { rule.activity.getUpdateViewModel().bootstrap.value?.data?.merchant != null }
        until { rule.onAllNodesWithContentDescription("Menu").fetchSemanticsNodes().isNotEmpty() }
        return stored
    }

    /** Opens a shared conversation's link in the assistant. */
    private fun openSharedLink(code: String) {
        // Navigation has to run on the UI thread. The link goes in URL-encoded as the `prompt`
        // argument, so its colon and slashes cannot break the route.
        rule.runOnUiThread {
            start.navController().navigate("assistant?prompt=" + Uri.encode("https://app.shared-chat.example/assistant/c/$code/"))
        }
    }

    /** The dashboard's drawer, then its "AI Assistant" item: the assistant opens with the dashboard's prompt in the input. */
    private fun open() {
        // The dashboard's prompt names the business of the bootstrap the app holds (a cached one may come first).
        until { rule.activity.getUpdateViewModel().bootstrap.value?.data?.merchant != null }
        until { rule.onAllNodesWithContentDescription("Menu").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Menu").performClick()
        waitFor("AI Assistant")
        rule.onNodeWithText("AI Assistant").performClick()
        // The dashboard prompt in the input is the sign that the assistant has opened from the
        // drawer.
        waitFor("I am on the Android dashboard for", substring = true)
    }

    /** Types and sends a message; the reply has streamed in when it returns (unless [streaming]). */
    private fun send(text: String, streaming: Boolean = false) {
        // Counts the assistant rows before sending, so the wait below sees a new reply even when
        // earlier replies are stored.
        val replies = data.messages.all().count { it.role == "assistant" }
        // Cleared first because the input may still hold the dashboard prompt or a suggestion.
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNodeWithContentDescription("Send message").performClick()
        if (!streaming) {
            // First the server has stored the reply, then the Stop button is gone, which shows the
            // stream has also ended on screen. With streaming = true neither wait runs, so the
            // caller can act while the reply is still open.
            until { data.messages.all().count { it.role == "assistant" } > replies }
            until { rule.onAllNodesWithContentDescription("Stop response").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun sendMessageStreamsReplyWithStepsSuggestionsAndLinks() {
        open()
        // The dashboard prompt is cleared and Send pressed with an empty input; the assertion
        // below shows that nothing reached the server.
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNodeWithContentDescription("Send message").performClick()
        assertTrue(data.messages.all().isEmpty())
        send("Check low stock items")
        waitFor("low on stock", substring = true)
        rule.onNodeWithText("Get low stock").assertExists()
        // Tapping a suggestion fills the input with its full text rather than sending it.
        rule.onNodeWithText("Set the price of Bar Soap 800g", substring = true).performClick()
        rule.onNode(hasSetTextAction()).assert(hasText("Set the price of Bar Soap 800g to 145"))
        // One exchange only: the tap on the suggestion sent nothing.
        assertEquals(listOf("user", "assistant"), data.messages.all().map { it.role })
        send("Show today's sales summary")
        waitFor("Open sale R-1001")
        rule.onNodeWithText("Open sale R-1001").performClick()
        // The sale link opens outside the app as a VIEW intent for the sale's page under the
        // server's base URL, built from the stored sale's id.
        val opened = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("${start.server.baseUrl()}sales/${Sales.data(start.server.store()).sales.all().first { it.receiptNumber == "R-1001" }.id}/", opened.dataString)
        // The reply's stream is held open, with no words yet, until the stop reaches the server: the stop lands on
        // the open stream, and the reply cannot end first (a click waits for the screen to settle, which it may not
        // do while words stream in) and take the stop button away.
        val held = CountDownLatch(1)
        val stopped = CountDownLatch(1)
        val stream = "${Assistant.PATH}conversations/{id}/stream/"
        // The stop (DELETE) passes through to the server first and only then opens the latch that
        // releases the held stream.
        start.around(stream, "DELETE") { handle -> handle().also { stopped.countDown() } }
        // The stream request signals that it has arrived, then blocks for up to 30 s until the
        // stop has been handled.
        start.around(stream) { handle -> held.countDown(); stopped.await(30, TimeUnit.SECONDS); handle() }
        send("Hello there", streaming = true)
        // Stop is pressed only once the stream is held on the server, so the Stop button is sure
        // to be showing.
        until { held.count == 0L }
        rule.onNodeWithContentDescription("Stop response").performClick()
        waitFor("Cancelled")
    }

    @Test
    fun toolActionWaitsForConfirmation() {
        open()
        send("Set the price of Rice 1kg to 150")
        waitFor("Confirm action")
        // Cancel closes the confirmation without changing the price, so the same request is sent
        // again to reach the confirmation a second time.
        rule.onNodeWithText("Cancel").performClick()
        waitFor("Confirm action", present = false)
        send("Set the price of Rice 1kg to 150")
        waitFor("Proceed")
        rule.onNodeWithText("Proceed").performClick()
        waitFor("Done: Rice 1kg now sells at", substring = true)
        // `BigDecimal.equals` compares the scale too, so the stored price has to be 150.00
        // exactly; 150 would not match.
        assertEquals(BigDecimal("150.00"), start.server.store().products.first { it.name == "Rice 1kg" }.price)
    }

    @Test
    fun attachmentsFromFilesAndCamera() {
        val app = start.app
        val dir = File(app.cacheDir, "photos").apply { mkdirs() }
        // Each file is filled with exactly `size` bytes so the size limit can be tested, and is
        // shared through the app's FileProvider authority.
        fun uri(name: String, size: Int) = FileProvider.getUriForFile(app, "com.caldatec.fileprovider",
            File(dir, name).apply { writeBytes(ByteArray(size) { 'a'.code.toByte() }) })
        // Camera permission is granted in advance, so the capture button goes straight to the
        // camera intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = shadowOf(rule.activity)
        // Robolectric records the activities started for a result. `answer` takes the latest one
        // and returns RESULT_OK with [result], as a picker would.
        fun answer(result: Intent) = rule.runOnUiThread {
            activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
        }
        open()
        rule.onNodeWithContentDescription("Attach file").performClick()
        // 11 × 1024 × 1024 = 11,534,336 bytes, over the 5 MB limit, so this file is refused.
        answer(Intent().setData(uri("huge.txt", 11 * 1024 * 1024)))
        waitFor("Each file must be 5 MB or smaller.")
        rule.onNodeWithContentDescription("Attach file").performClick()
        // 2048 bytes is under the limit, so this file is attached.
        answer(Intent().setData(uri("notes.txt", 2048)))
        rule.onNodeWithContentDescription("Capture image").performClick()
        rule.waitForIdle()
        val capture = activity.nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        @Suppress("DEPRECATION")
        app.contentResolver.openOutputStream(capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(ByteArray(4096)) }
        rule.runOnUiThread { activity.receiveResult(capture, Activity.RESULT_OK, Intent()) }
        // Two attachments, notes.txt and the photo; the oversized file never joined.
        until { rule.onAllNodesWithContentDescription("Remove attachment").fetchSemanticsNodes().size == 2 }
        // Removing the first leaves one attachment, so the reply and the stored metadata both
        // count 1.
        rule.onAllNodesWithContentDescription("Remove attachment").onFirst().performClick()
        rule.onNode(hasSetTextAction()).performTextClearance()
        // An empty text with an attachment is sent, unlike the empty send in the first test.
        rule.onNodeWithContentDescription("Send message").performClick()
        waitFor("I received 1 attachment", substring = true)
        assertEquals(1, (data.messages.first { it.role == "user" }.metadata["attachments"] as List<*>).size)
    }

    @Test
    fun dashboardPromptWelcomePromptAndCopy() {
        open()
        val merchant = start.server.store().merchants.first { it.name == "Mama Pima Supplies" }
        rule.onNodeWithText("I am on the Android dashboard for ${merchant.name}", substring = true).assertExists()
        // The welcome screen's Low Stock prompt sends at once, which gives two rows: the user's
        // message and the reply.
        rule.onNodeWithText("Low Stock").performClick()
        until { data.messages.all().size == 2 }
        until { rule.onAllNodesWithContentDescription("Copy message").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Copy message").performClick()
        // The copy button copies the last message, the reply, to Robolectric's clipboard.
        val clip = (start.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(data.messages.all().last().content, clip.getItemAt(0).text.toString())
    }

    @Test
    fun conversationsListSearchRenameArchiveDeleteAndClear() {
        open()
        send("Show today's sales summary")
        rule.onNodeWithContentDescription("Conversation history").performClick()
        waitFor("Search history")
        // A query that matches nothing shows the empty-list text.
        rule.onNodeWithText("Search history").performTextInput("nothing like this")
        waitFor("No conversations yet.")
        rule.onNodeWithContentDescription("Close sheet").performClick()
        send("Who are my customers?")
        waitFor("Customers:", substring = true)
        rule.onNodeWithContentDescription("Conversation history").performClick()
        // Only one conversation exists so far, so exactly one Edit title button shows.
        until { rule.onAllNodesWithContentDescription("Edit title").fetchSemanticsNodes().size == 1 }
        rule.onNodeWithContentDescription("Edit title").performClick()
        // `performTextInput` adds to the existing title, which comes from the first message,
        // giving "Daily Show today's sales summary" as the poll below checks.
        rule.onNodeWithText("Title").performTextInput("Daily ")
        rule.onNodeWithText("Save").performClick()
        until { data.conversations.all().single().title == "Daily Show today's sales summary" }
        rule.onNodeWithContentDescription("Archive conversation").performClick()
        // Archiving stores the status and drops the conversation from the list.
        waitFor("Archived: archived")
        assertEquals("archived", data.conversations.all().single().status)
        waitFor("Daily Show today's sales summary", present = false)
        rule.onNodeWithContentDescription("Close sheet").performClick()
        // New chat starts a second conversation. The archived one is hidden, so only one Delete
        // button shows.
        rule.onNodeWithContentDescription("New chat").performClick()
        send("Who are my customers?")
        rule.onNodeWithContentDescription("Conversation history").performClick()
        until { rule.onAllNodesWithContentDescription("Delete conversation").fetchSemanticsNodes().size == 1 }
        rule.onNodeWithContentDescription("Delete conversation").performClick()
        rule.onNodeWithText("Delete").performClick()
        // After the delete, only the archived conversation is left.
        until { data.conversations.all().size == 1 }
        rule.onNodeWithContentDescription("Close sheet").performClick()
        send("Who are my customers?")
        // The send above made a second conversation again; clearing it brings the count back to 1
        // and the welcome text returns.
        rule.onNodeWithContentDescription("Clear chat").performClick()
        rule.onNodeWithText("Clear").performClick()
        until { data.conversations.all().size == 1 }
        waitFor("How can I help you today?")
    }

    @Test
    fun exportAndShareAConversation() {
        open()
        send("Who are my customers?")
        waitFor("Customers:", substring = true)
        rule.onNodeWithContentDescription("Export conversation").performClick()
        rule.onNodeWithText("JSON").performClick()
        rule.onNodeWithText("Export").performClick()
        waitFor("Exported successfully")
        rule.onNodeWithContentDescription("Share conversation").performClick()
        val publicId = data.conversations.all().single().publicId
        // Sharing goes through a chooser. Its EXTRA_INTENT holds the real share intent, whose text
        // is the public link ending in the conversation's publicId.
        val shared = shadowOf(rule.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://share.example/assistant/c/$publicId", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun openASharedLink() {
        storeConversation("sharedcode123", "Best sellers", "user" to "What sold best last week?", "assistant" to "Rice 1kg sold best last week.")
        // An unknown code shows the error; the known code then loads both stored messages into the
        // chat.
        openSharedLink("nosuchcode")
        waitFor("Could not load shared conversation")
        openSharedLink("sharedcode123")
        waitFor("Rice 1kg sold best last week.")
        rule.onNodeWithText("What sold best last week?").assertExists()
    }

    @Test
    fun modelChoiceAndProviderSettings() {
        open()
        // The header label reads provider · model, here the default.
        waitFor("local · caldatec-local")
        rule.onNodeWithContentDescription("Assistant settings").performClick()
        waitFor("Assistant Settings")
        waitFor("OpenAI")
        rule.onNodeWithText("OpenAI").performClick()
        waitFor("Add an API key for OpenAI.")
        rule.onNodeWithText("sk-...").performTextInput("sk-test-123")
        rule.onNodeWithText("Save").performScrollTo().performClick()
        waitFor("Settings saved successfully")
        // The key is saved as the single settings entry on the server.
        assertEquals("sk-test-123", data.settings.values.single().apiKey)
        rule.onNodeWithText("Test Connection").performScrollTo().performClick()
        waitFor("OpenAI is reachable.")
        rule.onNodeWithContentDescription("Close sheet").performClick()
        // Once the sheet is closed, the header shows the chosen provider with its default model;
        // picking from the list switches the model.
        waitFor("openai · gpt-4o")
        rule.onNodeWithText("openai · gpt-4o").performClick()
        waitFor("gpt-4o-mini")
        rule.onNodeWithText("gpt-4o-mini").performClick()
        waitFor("openai · gpt-4o-mini")
        rule.onNodeWithContentDescription("Assistant settings").performClick()
        rule.onNodeWithText("Clear").performScrollTo().performClick()
        // The first Clear opens a confirmation, and its own Clear button is the last node with
        // that text.
        rule.onAllNodesWithText("Clear").onLast().performClick()
        until { data.settings.isEmpty() }
    }

    @Test
    fun feedbackTelemetryAndSchedules() {
        open()
        send("Show my schedules")
        waitFor("Daily sales summary")
        // The first schedule's Enabled toggle is tapped; the poll waits until no stored schedule
        // is enabled.
        rule.onAllNodesWithText("Enabled").onFirst().performClick()
        until { data.schedules.all().none { it.enabled } }
        rule.onNodeWithText("Rate reply").performClick()
        rule.onNodeWithText("Submit").assertExists()
        // The fourth rating mark (index 3) gives the rating of 4 that the poll checks.
        rule.onAllNodesWithText("\u2606")[3].performClick()
        rule.onNodeWithText("Submit").performClick()
        until { data.feedback.all().singleOrNull()?.rating == 4 }
        rule.onNodeWithText("Usage").performClick()
        waitFor("Total calls")
        rule.onNodeWithText("30d").performClick()
        // Only checks that the earlier replies recorded tool calls on the server.
        assertFalse(data.toolCalls.all().isEmpty())
    }

    @Test
    fun refusedFeedbackAndScheduleAreReported() {
        // Both write routes answer 500 with a detail. The test checks that the screen shows that
        // detail and not the success notice.
        start.around("${Assistant.PATH}conversations/{id}/feedback/", "POST") {
            Response.json(500, Json.obj("detail", "Feedback is not taken now."))
        }
        start.around("${Assistant.PATH}schedules/{id}/", "PATCH") {
            Response.json(500, Json.obj("detail", "Schedules are not taken now."))
        }
        open()
        send("Show my schedules")
        waitFor("Daily sales summary")
        rule.onAllNodesWithText("Enabled").onFirst().performClick()
        waitFor("Schedules are not taken now.")
        rule.onNodeWithText("Schedule disabled").assertDoesNotExist()
        rule.onNodeWithText("Rate reply").performClick()
        rule.onAllNodesWithText("\u2606")[3].performClick()
        rule.onNodeWithText("Submit").performClick()
        waitFor("Feedback is not taken now.")
        rule.onNodeWithText("Feedback submitted").assertDoesNotExist()
    }

    @Test
    fun noModelOnOffer() {
        // The server offers no model the user can reach: the chat still opens and answers.
        start.around("${Assistant.PATH}settings/available-models/") { Response.ok(Json.obj("models", emptyList<Any>())) }
        open()
        send("Who are my customers?")
        waitFor("Customers:", substring = true)
    }

    @Test
    fun exportThatBreaksOffIsReported() {
        open()
        send("Who are my customers?")
        // The export's answer starts, then no more arrives: the app's read times out (30 s) while it reads the body.
        val release = CountDownLatch(1)
        start.around("${Assistant.PATH}conversations/{id}/export/") {
            // The heading is written and flushed so the response has begun, then the handler
            // blocks for up to 60 s, longer than the app's 30 s read timeout.
            Response.stream(200, "text/markdown; charset=utf-8") { out ->
                out.write("# Customers\n".toByteArray())
                out.flush()
                release.await(60, TimeUnit.SECONDS)
            }
        }
        rule.onNodeWithContentDescription("Export conversation").performClick()
        rule.onNodeWithText("Export").performClick()
        try {
            // 50 s covers the 30 s read timeout plus the time the screen needs to report the
            // failure.
            rule.waitUntil(50_000) {
                shadowOf(android.os.Looper.getMainLooper()).idle()
                rule.onAllNodesWithText("Export failed").fetchSemanticsNodes().isNotEmpty()
            }
        } finally {
            // Always releases the server's handler, even if the wait fails, so it does not stay
            // blocked for the full 60 s.
            release.countDown()
        }
    }

    @Test
    fun nextStepLinkNoAppOpens() {
        val reply = storeConversation("nextsteps123", "Restocking", "user" to "How do I restock?", "assistant" to "Order from your supplier.").last()
        // The next-step action is set on the stored reply's metadata before the link is opened.
        reply.metadata["actions"] = listOf(mapOf("type" to "open_url", "label" to "Supplier portal", "url" to "https://suppliers.example/orders"))
        openSharedLink("nextsteps123")
        waitFor("Supplier portal")
        // No app on the phone opens the link.
        shadowOf(start.app).checkActivities(true)
        rule.onNodeWithText("Supplier portal").performClick()
        // The chat still shows the reply after the tap, so the unresolved link left the screen in
        // place.
        waitFor("Order from your supplier.")
    }
}
