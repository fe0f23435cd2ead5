/*
 * Holds the assistant chat screen in one Compose-observable AssistantUiState and changes it by
 * writing modified copies through the state property. Construction loads saved conversations,
 * seeds one starting message, launches the history-load and filter coroutines and registers a
 * network callback; onCleared cancels the jobs and unregisters that callback. sendMessage moves
 * the typed input and attachments into the message list, appends an empty streaming assistant
 * message and starts SendMessageCoroutine. updateAssistantReply and the step helpers then change
 * that last reply and its tool steps. resetChat cancels the send job and returns the screen to a
 * single fresh starting message.
 */
package com.caldatec.feature.assistant.presentation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.util.Base64

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.network.h_2

import com.google.android.gms.internal.mlkit_vision_barcode.ne

import com.caldatec.feature.assistant.data.RecentConversationCache

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import assistant.AssistantAttachment
import assistant.AssistantToolStep
import assistant.ChatMessage
import assistant.MessageRole
import assistant.MessageStatus
import assistant.ModelOption
import assistant.StepKind

import java.util.ArrayList
import java.util.UUID

class AssistantViewModel(val repository: RecentConversationCache, val context: Context) :
    ViewModel() {
    /**
     * Compose observes this holder, so every assignment to state below triggers recomposition; the
     * first value lists the saved conversations and one starting message.
     */
    val uiState: MutableState<AssistantUiState> =
        mutableStateOf(AssistantUiState(conversations = repository.loadConversations(), messages = listOf(ne.a())))
    var isOffline: Boolean = false
    /**
     * Kept so resetChat and onCleared can cancel an in-flight send.
     */
    var sendJob: Job? = null
    var pendingJob: Job? = null

    val connectivityManager: ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    /**
     * The same instance is passed to registerNetworkCallback in init and unregisterNetworkCallback
     * in onCleared.
     */
    val networkCallback =
        h_2(this, 1)

    /**
     * Property initializers and this block run in declaration order, so uiState,
     * connectivityManager and networkCallback already exist when the coroutines start and the
     * callback is registered.
     */
    init {
        startInitialLoad()
        viewModelScope.launch(block = FilterConversationsCoroutine(this))
        // If the system service is unavailable, no callback is registered.
        connectivityManager?.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
    }

    val attachments = ArrayList<AssistantAttachment>()

    override fun onCleared() {
        sendJob?.cancel()
        pendingJob?.cancel()
        // unregisterNetworkCallback throws for a callback that was never registered, so that
        // failure is swallowed.
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Shorthand for uiState.value; each update reads the current value, copies it with changed
     * fields and writes it back.
     */
    var state: AssistantUiState
        get() = uiState.value
        set(value) {
            uiState.value = value
        }

    fun startInitialLoad() {
        viewModelScope.launch(block = LoadHistoryCoroutine(this))
    }

    fun updateInputText(text: String) {
        // Typing clears any error that is shown.
        state = state.copy(errorMessage = null, inputText = text)
    }

    fun selectModel(model: ModelOption) {
        state = state.copy(selectedModel = model)
    }

    fun addAttachment(uri: Uri) {
        viewModelScope.launch(block = AttachFileSuspend(this, uri))
    }

    /**
     * Reads the whole file behind the URI into memory and returns it Base64-encoded with its name,
     * type and size; throws IllegalStateException when no input stream can be opened.
     */
    fun buildAttachment(uri: Uri): AssistantAttachment {
        val resolver = context.contentResolver
        // A provider that reports no type is treated as a JPEG image.
        val mimeType = resolver.getType(uri) ?: "image/jpeg"
        var fileName = ""
        var sizeBytes = 0L

        // Name and size are optional: a missing column gives index -1 and an empty cursor keeps
        // the defaults, which the fallbacks below replace.
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(android.provider.OpenableColumns.SIZE)
            if (cursor.moveToFirst()) {
                if (nameIndex >= 0) {
                    fileName = cursor.getString(nameIndex) ?: ""
                }
                if (sizeIndex >= 0) {
                    sizeBytes = cursor.getLong(sizeIndex)
                }
            }
        }

        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: error("Could not read file")
        // NO_WRAP keeps the encoding on one line with no inserted newlines.
        val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)

        val finalName = fileName.ifBlank { "assistant-file-${System.currentTimeMillis()}" }
        // A reported size of zero or an unknown size falls back to the bytes read, e.g. 0 reported
        // and 2048 read gives 2048.
        val finalSize = if (sizeBytes > 0) sizeBytes else bytes.size.toLong()

        return AssistantAttachment(
            name = finalName,
            mediaType = mimeType,
            base64Data = base64,
            sizeBytes = finalSize,
            localUri = uri.toString(),
        )
    }

    fun sendMessage() {
        val prompt = state.inputText.trim()
        // Nothing is sent while a reply is streaming, or when the trimmed input is empty and no
        // attachment is pending.
        if (state.isStreaming || (prompt.isEmpty() && state.attachments.isEmpty())) return
        // Sends with only attachments show this default prompt as the user text.
        val visiblePrompt = prompt.ifBlank { "Please review these images and tell me what matters for my business." }
        val requestAttachments = state.attachments
        // Read before the copy below clears the confirmation, so a pending confirmation's token
        // still reaches the request.
        val confirmToken = state.confirmation?.token

        val userMessage = ChatMessage(role = MessageRole.User, content = visiblePrompt)
        val assistantMessage =
            ChatMessage(id = "assistant-${UUID.randomUUID()}", role = MessageRole.Assistant, content = "", status = MessageStatus.Streaming)
        // Input and attachments as they were before sending, handed to the request job.
        val originalInput = state.inputText
        val originalAttachments = state.attachments
        state =
            state.copy(
                messages = state.messages.filterNot { it.id.startsWith("welcome") } + userMessage + assistantMessage,
                inputText = "",
                attachments = emptyList(),
                suggestions = emptyList(),
                confirmation = null,
                isStreaming = true,
                statusMessage = "Thinking",
                errorMessage = null,
                toolSteps =
                    listOf(
                        AssistantToolStep(
                            title = "Understanding your request",
                            detail = "Preparing the assistant",
                        ),
                    ),
            )

        sendJob = viewModelScope.launch(
            block = SendMessageCoroutine(this, visiblePrompt, requestAttachments, confirmToken, originalAttachments, originalInput)
        )
    }

    /**
     * Closes the last step if it is still active; the blank detail and now = 0 keep its current
     * detail and stored elapsed time.
     */
    fun markAllDone(steps: List<AssistantToolStep>): List<AssistantToolStep> {
        return markActiveItems(steps, detail = "", newState = StepKind.Done, now = 0L)
    }

    /**
     * Only the final step changes, and only while it is Active. Example: now 5000 and startedAt
     * 2000 give elapsedMs 3000; a now earlier than startedAt is clamped to 0.
     */
    fun markActiveItems(
        steps: List<AssistantToolStep>,
        detail: String,
        newState: StepKind,
        now: Long,
    ): List<AssistantToolStep> {
        return steps.mapIndexed { index, step ->
            if (index == steps.lastIndex && step.state == StepKind.Active) {
                // With a timestamp and a known start, the elapsed time is measured from the start; otherwise the stored value is kept.
                val elapsed =
                    if (now > 0L && step.startedAt > 0L) {
                        (now - step.startedAt).coerceAtLeast(0L)
                    } else {
                        step.elapsedMs
                    }
                // A blank detail keeps the step's current text.
                step.copy(
                    state = newState,
                    detail = detail.ifBlank { step.detail },
                    elapsedMs = elapsed,
                )
            } else {
                step
            }
        }
    }

    /**
     * Null arguments leave the matching field of the reply unchanged, so callers can update just
     * the text, the status or the suggestions.
     */
    fun updateAssistantReply(
        content: String? = null,
        status: MessageStatus? = null,
        suggestions: List<assistant.AssistantSuggestion>? = null,
    ) {
        val updated = state.messages.toMutableList()
        val lastAssistantIndex = updated.indexOfLast { it.role == MessageRole.Assistant }
        // With no assistant message in the list, the call changes nothing.
        if (lastAssistantIndex >= 0) {
            val msg = updated[lastAssistantIndex]
            updated[lastAssistantIndex] =
                msg.copy(
                    content = content ?: msg.content,
                    status = status ?: msg.status,
                    suggestions = suggestions ?: msg.suggestions,
                )
            state = state.copy(messages = updated)
        }
    }

    /**
     * Cancels the running send and replaces the view with one starting message. It detaches from
     * any active conversation and clears tool steps and the expanded thinking panel.
     */
    fun resetChat() {
        sendJob?.cancel()
        state =
            state.copy(
                messages = listOf(
                    ne.a().copy(id = "welcome-${System.currentTimeMillis()}")
                ),
                inputText = "",
                attachments = emptyList(),
                isStreaming = false,
                confirmation = null,
                suggestions = emptyList(),
                statusMessage = "Ready",
                errorMessage = null,
                activeConversation = null,
                toolSteps = emptyList(),
                thinkingExpanded = false,
            )
    }
}
