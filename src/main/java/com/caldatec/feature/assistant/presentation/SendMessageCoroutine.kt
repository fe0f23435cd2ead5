/*
 * Runs one send as a suspend function of the coroutine scope. It reuses the active conversation or
 * creates one, asks the repository for a stream token, then collects the server's events from a
 * callback flow and hands each to onEvent. onEvent and the wrap-up both read and replace
 * viewModel.state. When the stream ends, the reply and tool steps are closed out. Any failure
 * other than cancellation marks the reply as an error and restores the input and attachments saved
 * before sending.
 */
package com.caldatec.feature.assistant.presentation

import assistant.AssistantAttachment
import assistant.AssistantConfirmation
import assistant.AssistantDone
import assistant.AssistantEvent
import assistant.AssistantSuggestionsEvent
import assistant.AssistantToolResult
import assistant.AssistantToolStart
import assistant.AssistantToolStep
import assistant.CancelledEvent
import assistant.ConfirmationRequiredEvent
import assistant.ErrorEvent
import assistant.MessageStatus
import assistant.ScheduleItem
import assistant.StatusEvent
import assistant.StepKind
import assistant.TextEvent
import assistant.UnknownEvent
import com.caldatec.feature.assistant.data.LoadTransactionsContinuation
import com.caldatec.feature.assistant.data.OpenConversationStream
import com.caldatec.feature.assistant.data.SendMessageContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.callbackFlow

/**
 * Sends one message and streams the reply into the last (assistant) message: the conversation is created on the
 * first send, the server hands out a stream token, and the reply's events (text, tool steps, status, suggestions,
 * a confirmation to ask for, an error) update the state as they arrive. A failure marks the reply as failed and
 * gives the input and attachments back.
 */
class SendMessageCoroutine(
    private val viewModel: AssistantViewModel,
    private val prompt: String,
    private val attachments: List<AssistantAttachment>,
    private val confirmationToken: String?,
    private val originalAttachments: List<AssistantAttachment>,
    private val originalInput: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        try {
            // A conversation is created only when none is active, titled with at most the first 60
            // characters of the prompt: a 100-character prompt passes 60, a shorter one passes
            // whole. The new conversation becomes active and goes first in the list, with any
            // entry of the same id dropped so it is not listed twice.
            val conversation = viewModel.state.activeConversation
                ?: repository.LoadTransactionsContinuation(prompt.take(60), viewModel.state.selectedModel).also { created ->
                    viewModel.state = viewModel.state.copy(
                        activeConversation = created,
                        conversations = listOf(created) + viewModel.state.conversations.filterNot { it.id == created.id },
                    )
                }
            val streamToken = SendMessageContinuation(repository, conversation.id, prompt, attachments, confirmationToken).invoke()
            // A blank token goes to the catch block below, so the reply is marked failed and the
            // input is given back.
            if (streamToken.isBlank()) throw IllegalStateException("The assistant did not start a reply.")
            // callbackFlow hands OpenConversationStream its producer scope to send events into.
            // collect suspends until that flow ends, so the lines after it run only once the
            // stream is over. An exception from the stream or from onEvent goes to the catch
            // blocks.
            callbackFlow { repository.sseChatClient.OpenConversationStream(conversation.id, streamToken, this) }
                .collect { event -> onEvent(event) }
            // A reply still Streaming at the end is completed. One that an ErrorEvent or
            // CancelledEvent already set to Error or Complete keeps that status. An empty message
            // list skips this step.
            val reply = viewModel.state.messages.lastOrNull()
            if (reply?.status == MessageStatus.Streaming) viewModel.updateAssistantReply(status = MessageStatus.Complete)
            // The status reads "Waiting for confirmation" whenever the state holds a confirmation,
            // such as one a ConfirmationRequiredEvent set.
            viewModel.state = viewModel.state.copy(
                isStreaming = false,
                statusMessage = if (viewModel.state.confirmation != null) "Waiting for confirmation" else "Ready",
                toolSteps = viewModel.markAllDone(viewModel.state.toolSteps),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched, so a stopped job ends as cancelled and is not
            // recorded as a failed reply.
            throw e
        } catch (e: Exception) {
            // A stop cancels the job and the reply's call, whose failure may still arrive here first: it is the stop's.
            scope.ensureActive()
            // An exception without a message gets a fixed fallback text, which becomes both the
            // reply's content and the state's error.
            val message = e.message ?: "Unable to reach the assistant. Please try again."
            viewModel.updateAssistantReply(content = message, status = MessageStatus.Error)
            // The input text and attachments saved before sending are put back. The active tool
            // steps are handed to markActiveItems with the message, Failed and the current time.
            viewModel.state = viewModel.state.copy(
                isStreaming = false,
                statusMessage = "Ready",
                error = message,
                inputText = originalInput,
                attachments = originalAttachments,
                toolSteps = viewModel.markActiveItems(viewModel.state.toolSteps, message, StepKind.Failed, System.currentTimeMillis()),
            )
        }
    }

    /**
     * Called for each event in arrival order from collect. It never suspends, so each event's
     * changes are in place before the next one is handled.
     */
    private fun onEvent(event: AssistantEvent) {
        // state is read once. Branches that never call updateAssistantReply copy it, and now is
        // the single timestamp for every step change this event makes.
        val state = viewModel.state
        val now = System.currentTimeMillis()
        // A tool start passes the active steps to markActiveItems as Done and appends a step
        // titled from the tool name: search_customers becomes "Search customers". A tool result
        // then passes the active steps on as Done or Failed. A confirmation request appends a
        // Waiting step.
        when (event) {
            is TextEvent -> {
                // Text arrives in pieces, each appended to the last message's content: "Hel" then
                // "lo" give "Hello". The status copy reads viewModel.state again after
                // updateAssistantReply, so it does not overwrite any state that call wrote.
                viewModel.updateAssistantReply(content = state.messages.lastOrNull()?.content.orEmpty() + event.content)
                viewModel.state = viewModel.state.copy(statusMessage = "Responding")
            }
            is StatusEvent -> viewModel.state = state.copy(statusMessage = event.content)
            is AssistantToolStart -> viewModel.state = state.copy(
                statusMessage = "Using ${event.toolName}",
                toolSteps = viewModel.markActiveItems(state.toolSteps, "", StepKind.Done, now) +
                    AssistantToolStep(title = event.toolName.replace('_', ' ').replaceFirstChar { it.uppercase() }, detail = event.reason),
            )
            is AssistantToolResult -> {
                // An "error" entry in the output becomes the step's detail in place of "summary",
                // and with neither the detail is empty. Whether the step fails depends only on
                // isError.
                val error = event.output["error"]?.toString()
                // Schedules are read only from a "schedules" list, and items that scheduleOf
                // rejects are dropped. Without that list, the old schedules and sheet flag stay as
                // they are. With it, even when empty, the list replaces the old schedules and
                // opens the sheet.
                val schedules = (event.output["schedules"] as? List<*>)?.mapNotNull(::scheduleOf)
                viewModel.state = state.copy(
                    toolSteps = viewModel.markActiveItems(
                        state.toolSteps,
                        error ?: event.output["summary"]?.toString().orEmpty(),
                        if (event.isError) StepKind.Failed else StepKind.Done,
                        now,
                    ),
                    schedules = schedules ?: state.schedules,
                    isSchedulesOpen = state.isSchedulesOpen || schedules != null,
                )
            }
            is AssistantSuggestionsEvent -> {
                viewModel.updateAssistantReply(suggestions = event.suggestions)
                // Copies viewModel.state again after updateAssistantReply, for the same reason as
                // the text branch.
                viewModel.state = viewModel.state.copy(suggestions = event.suggestions)
            }
            is ConfirmationRequiredEvent -> viewModel.state = state.copy(
                confirmation = event.confirmation,
                statusMessage = "Waiting for confirmation",
                toolSteps = state.toolSteps + AssistantToolStep(title = "Confirm ${event.confirmation.toolName.replace('_', ' ')}", detail = event.confirmation.description, state = StepKind.Waiting),
            )
            is ErrorEvent -> {
                val reply = state.messages.lastOrNull()?.content.orEmpty()
                // The error text replaces the reply only when nothing was streamed yet, so partial
                // text is kept. The reply becomes Error either way, and the wrap-up leaves it so
                // because it completes only a Streaming reply.
                viewModel.updateAssistantReply(content = reply.ifBlank { event.content }, status = MessageStatus.Error)
                viewModel.state = viewModel.state.copy(error = event.content)
            }
            is CancelledEvent -> {
                val reply = state.messages.lastOrNull()?.content.orEmpty()
                // As with an error, text already streamed is kept, but the reply ends as Complete.
                viewModel.updateAssistantReply(content = reply.ifBlank { event.content }, status = MessageStatus.Complete)
            }
            is UnknownEvent, AssistantDone -> Unit
        }
    }

    /** A schedule of a tool's result ({id, schedule_name, agent_type, command, is_enabled}). */
    private fun scheduleOf(item: Any?): ScheduleItem? {
        // Items that are not maps, or whose id is missing or not a Number, give null and are
        // dropped by mapNotNull. Any Number id is converted with toLong. Missing fields become
        // empty text, and enabled is true only for a Boolean true, so "true" or 1 counts as off.
        val map = item as? Map<*, *> ?: return null
        return ScheduleItem(
            id = (map["id"] as? Number)?.toLong() ?: return null,
            schedule_name = map["schedule_name"]?.toString().orEmpty(),
            agent_type = map["agent_type"]?.toString().orEmpty(),
            command = map["command"]?.toString().orEmpty(),
            enabled = map["is_enabled"] == true,
        )
    }
}
