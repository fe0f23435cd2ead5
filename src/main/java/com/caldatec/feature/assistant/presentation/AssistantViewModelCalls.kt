package com.caldatec.feature.assistant.presentation

import android.net.Uri
import androidx.compose.foundation.text.t2_2
import androidx.lifecycle.viewModelScope
import assistant.AssistantConversation
import assistant.AssistantSettings
import assistant.AssistantSuggestion
import assistant.ExportFormat
import com.caldatec.feature.assistant.data.ConversationFetchContinuation
import com.caldatec.feature.assistant.data.ConversationsFetchContinuation
import com.caldatec.feature.assistant.data.DeleteConversation
import com.caldatec.feature.assistant.data.DeleteConversationStream
import com.caldatec.feature.assistant.data.ExportConversation
import com.caldatec.feature.assistant.data.FetchConversation
import com.caldatec.feature.assistant.data.FetchConversationList
import com.caldatec.feature.assistant.data.FetchConversationMessages
import com.caldatec.feature.assistant.data.FetchProviderConfig
import com.caldatec.feature.assistant.data.InitializeDeviceContinuation
import com.caldatec.feature.assistant.data.ProviderFetchContinuation
import com.caldatec.feature.assistant.data.ProviderStatusFetchContinuation
import com.caldatec.feature.assistant.data.RecentConversationCache
import com.caldatec.feature.assistant.data.RefreshConversationsContinuation
import com.caldatec.feature.assistant.data.RenameConversation
import com.caldatec.feature.assistant.data.SaveSettingsContinuation
import com.caldatec.feature.assistant.data.SetScheduleEnabledContinuation
import com.caldatec.feature.assistant.data.SubmitFeedbackContinuation
import com.caldatec.feature.assistant.data.UsageStatsFetchContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// AssistantViewModel's state and calls under the names the assistant's pieces use (its state property read and
// written as getState/setState/currentState/updateState/_state, its repository's suspend calls, its bound callbacks).

/** The screen state (AssistantViewModel.state). */
fun AssistantViewModel.getState(): AssistantUiState = state

/** Replaces the screen state. */
fun AssistantViewModel.setState(value: AssistantUiState) {
    state = value
}

/** The screen state, as the settings continuations read it. */
fun AssistantViewModel.currentState(): AssistantUiState = state

/** Replaces the screen state, as the settings continuations write it. */
fun AssistantViewModel.updateState(value: AssistantUiState) {
    state = value
}

/** The repository (AssistantViewModel.repository). */
fun AssistantViewModel.getRepository(): RecentConversationCache = repository

/** The state holder, as the rename, export and shared-link calls update it. */
val AssistantViewModel._state: AssistantViewModel get() = this

/** Replaces the screen state with [transform] of it. */
inline fun AssistantViewModel.update(transform: (AssistantUiState) -> AssistantUiState) {
    state = transform(state)
}

/** state.copy with the input's error written as errorMessage (it is the state's error). */
fun AssistantUiState.copy(
    messages: List<model.ChatMessage> = this.messages,
    inputText: String = this.inputText,
    attachments: List<assistant.AssistantAttachment> = this.attachments,
    suggestions: List<AssistantSuggestion> = this.suggestions,
    confirmation: assistant.AssistantConfirmation? = this.confirmation,
    isStreaming: Boolean = this.isStreaming,
    statusMessage: String = this.statusMessage,
    errorMessage: String?,
    toolSteps: List<ToolProgress> = this.toolSteps,
    activeConversation: AssistantConversation? = this.activeConversation,
    thinkingExpanded: Boolean = this.thinkingExpanded,
): AssistantUiState = copy(
    messages = messages, inputText = inputText, attachments = attachments, suggestions = suggestions,
    confirmation = confirmation, isStreaming = isStreaming, statusMessage = statusMessage, error = errorMessage,
    toolSteps = toolSteps, activeConversation = activeConversation, thinkingExpanded = thinkingExpanded,
)

/** state.copy as the settings reset writes it: settings and the busy and cleared flags. */
fun AssistantUiState.copy(
    statusMessage: String = this.statusMessage,
    settings: AssistantSettings? = this.assistantSettings,
    isSending: Boolean,
    settingsCleared: Boolean = this.settingsSaved,
    error: String? = this.error,
): AssistantUiState = copy(
    statusMessage = statusMessage, assistantSettings = settings, isSavingSettings = isSending,
    settingsSaved = settingsCleared, error = error,
)

// ---- the repository's calls (their bodies are the *Continuation classes and functions of the data package) ----

/** Conversations from the server, or the cached ones when that fails. */
suspend fun RecentConversationCache.refreshConversations(): List<AssistantConversation> =
    RefreshConversationsContinuation(this).invoke().orEmpty()

/** Checks a provider's key and reachability. */
suspend fun RecentConversationCache.validateProvider(provider: String) = ProviderFetchContinuation(this, provider).invoke()

/** Tests the saved settings. */
suspend fun RecentConversationCache.fetchProviderStatus() = ProviderStatusFetchContinuation(this).invoke()

/** Archives a conversation; the server's status. */
suspend fun RecentConversationCache.archiveConversation(conversationId: Long): String = FetchConversation(conversationId)

/** Deletes a conversation. */
suspend fun RecentConversationCache.deleteConversation(conversationId: Long) = DeleteConversation(conversationId)

/** A conversation's export in [format]. */
suspend fun RecentConversationCache.exportConversation(conversationId: Long, format: ExportFormat): String =
    ExportConversation(conversationId, format)

/** The conversation a share code stands for, or null. */
suspend fun RecentConversationCache.fetchSharedConversation(code: String): AssistantConversation? =
    ConversationFetchContinuation(this, code).invoke()

/** Switches a schedule on or off; true once the server took it (a failure is thrown). */
suspend fun RecentConversationCache.setScheduleEnabled(scheduleId: Long, enabled: Boolean): Boolean =
    SetScheduleEnabledContinuation(this, scheduleId, enabled).invoke()

/** Renames a conversation; null when that failed. */
suspend fun RecentConversationCache.renameConversation(conversationId: Long, title: String): AssistantConversation? =
    RenameConversation(conversationId, title)

/** Rates a reply; true once the server took it (a failure is thrown). */
suspend fun RecentConversationCache.submitFeedback(
    conversationId: Long,
    messageId: String,
    rating: Int,
    comment: String,
    flagged: Boolean,
): Boolean = SubmitFeedbackContinuation(this, conversationId, messageId, rating, comment, flagged).invoke()

/** The providers the server offers. */
suspend fun RecentConversationCache.fetchProviders() = ConversationsFetchContinuation(this).invoke()

/** The saved provider settings, or null. */
suspend fun RecentConversationCache.fetchSettings(): AssistantSettings? = FetchProviderConfig()

/** Saves the provider settings; whether the server took them. */
suspend fun RecentConversationCache.saveSettings(settings: AssistantSettings): Boolean =
    SaveSettingsContinuation(this, settings).invoke()

/** Removes the provider settings; whether the server did. */
suspend fun RecentConversationCache.resetSettings(): Boolean = InitializeDeviceContinuation()

/** Telemetry for the last [periodDays] days, or null. */
suspend fun RecentConversationCache.fetchTelemetry(periodDays: Int) = UsageStatsFetchContinuation(this, periodDays).invoke()

/** The models the merchant may choose. */
suspend fun fetchAvailableAssistantModels(repository: RecentConversationCache) = repository.FetchConversationList()

/** A conversation's messages. */
suspend fun fetchConversationMessages(repository: RecentConversationCache, conversationId: Long) =
    repository.FetchConversationMessages(conversationId)

// ---- launch blocks under the names the view model and the bound callbacks (t2_2) build them ----

/** Reads the picked file into an attachment (AssistantViewModel.attachFileSuspend), as a launch block. */
class AttachFileSuspend(private val viewModel: AssistantViewModel, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.attachFileSuspend(uri)
}

/** Archives a conversation (AssistantViewModel.archiveConversationSuspend), as a launch block. */
class ArchiveConversationSuspend(
    private val viewModel: AssistantViewModel,
    private val conversationId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.archiveConversationSuspend(conversationId)
}

/** Validates a provider, as the bound callback builds it (with the continuation argument of its compiled form). */
fun SendMessageCoroutine2(viewModel: AssistantViewModel, provider: String, completion: Continuation<*>?) =
    SendMessageCoroutine2(viewModel, provider)

/** Opens a conversation, as the bound callback builds it (with the continuation argument of its compiled form). */
fun SyncConversationCoroutine(viewModel: AssistantViewModel, conversation: AssistantConversation, completion: Continuation<*>?) =
    SyncConversationCoroutine(viewModel, conversation)

/** Opens a conversation (SyncConversationCoroutine), as a call. */
suspend fun AssistantViewModel.syncConversationCoroutine(conversation: AssistantConversation) =
    SyncConversationCoroutine(this, conversation).invoke(viewModelScope)

/** Loads the telemetry of the last [days] days into the state. */
class ApplyPeriodCoroutine(
    private val viewModel: AssistantViewModel,
    private val days: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state = viewModel.state.copy(isLoadingTelemetry = true)
        val telemetry = viewModel.repository.fetchTelemetry(days)
        viewModel.state = viewModel.state.copy(
            telemetry = telemetry ?: viewModel.state.telemetry,
            isLoadingTelemetry = false,
            error = if (telemetry == null) "Failed to load telemetry" else viewModel.state.error,
        )
    }
}

/** Sends the feedback (submitFeedbackCoroutine), as a launch block. */
class SubmitFeedbackCoroutine(
    private val viewModel: AssistantViewModel,
    private val conversation: AssistantConversation,
    private val messageId: String,
    private val rating: Int,
    private val comment: String,
    private val flagged: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        submitFeedbackCoroutine(viewModel, conversation, messageId, rating, comment, flagged)
}

// ---- the view model's callbacks that the screen binds (viewModel::name) ----

/** Drops the pending tool confirmation. */
fun AssistantViewModel.cancelConfirmation() {
    state = state.copy(confirmation = null, statusMessage = "Ready")
}

/** Hides the error. */
fun AssistantViewModel.dismissError() {
    state = state.copy(error = null)
}

/** Sends the last user message again (after a failed reply). */
fun AssistantViewModel.retry() {
    val last = state.messages.lastOrNull { it.role == assistant.MessageRole.User } ?: return
    state = state.copy(messages = state.messages.dropLastWhile { it.role != assistant.MessageRole.User }.dropLast(1), inputText = last.content)
    sendMessage()
}

/** A suggestion chip: "prefill" fills the input, any other type sends its prompt. */
fun AssistantViewModel.useSuggestion(suggestion: AssistantSuggestion) {
    t2_2(1, this, AssistantViewModel::class.java, "useSuggestion", "useSuggestion(Lassistant/AssistantSuggestion;)V", 0, 19).invoke(suggestion)
}

/** Opens the conversation a share code stands for. */
fun AssistantViewModel.loadSharedConversation(code: String) {
    viewModelScope.launch { loadSharedConversationAction(code) }
}

/** Deletes a conversation (and resets the chat when it was the open one). */
fun AssistantViewModel.deleteConversation(conversation: AssistantConversation) {
    viewModelScope.launch { DeleteConversationJob(this@deleteConversation, conversation) }
}

/** After an archive: the history reloads without the archived conversation. */
fun AssistantViewModel.onArchived() {
    startInitialLoad()
}

/** Opens the conversation history. */
fun AssistantViewModel.openHistory() {
    state = state.copy(isHistoryOpen = true)
    startInitialLoad()
}

/** Closes the conversation history. */
fun AssistantViewModel.closeHistory() {
    state = state.copy(isHistoryOpen = false)
}

/** Starts a new chat: no conversation is open until the first message creates one. */
fun AssistantViewModel.startNewChat() {
    resetChat()
    state = state.copy(isHistoryOpen = false)
}

/** Stops the reply being streamed; the server is told to stop too. */
fun AssistantViewModel.cancelStreaming() {
    val conversation = state.activeConversation
    sendJob?.cancel()
    updateAssistantReply(content = state.messages.lastOrNull()?.content?.ifBlank { "Cancelled." }, status = assistant.MessageStatus.Complete)
    state = state.copy(isStreaming = false, statusMessage = "Cancelled", toolSteps = markAllDone(state.toolSteps))
    if (conversation != null) {
        viewModelScope.launch { runCatching { repository.DeleteConversationStream(conversation.id) } }
    }
}

/** Opens the provider settings with the saved settings and the providers the server offers. */
fun AssistantViewModel.openSettings() {
    state = state.copy(isSettingsOpen = true, settingsSaved = false, providerStatus = null)
    viewModelScope.launch {
        val settings = repository.fetchSettings() ?: AssistantSettings("", "", "", 0.7)
        state = state.copy(assistantSettings = settings, providers = repository.fetchProviders())
    }
}

/** Saves the provider settings being edited. */
fun AssistantViewModel.saveSettings() {
    val settings = state.assistantSettings ?: return
    state = state.copy(isSavingSettings = true, settingsSaved = false)
    viewModelScope.launch {
        val saved = repository.saveSettings(settings)
        state = state.copy(
            isSavingSettings = false,
            settingsSaved = saved,
            statusMessage = if (saved) "Settings saved" else state.statusMessage,
            error = if (saved) state.error else "Failed to save settings",
        )
        if (saved) launch(block = FilterConversationsCoroutine(this@saveSettings))
    }
}

/** Tests the saved provider settings (connectCoroutine). */
fun AssistantViewModel.testConnection() {
    viewModelScope.launch { connectCoroutine() }
}

/** Removes the provider settings (ClearSettingsSuspend). */
fun AssistantViewModel.clearSettings() {
    viewModelScope.launch(block = ClearSettingsSuspend(this, null) as suspend CoroutineScope.() -> Unit)
}

/** Opens the telemetry sheet and loads the last [days] days. */
fun AssistantViewModel.openTelemetry(days: Int = 7) {
    state = state.copy(isTelemetryOpen = true)
    viewModelScope.launch(block = ApplyPeriodCoroutine(this, days, null))
}

/** Switches a schedule on or off (toggleScheduleCoroutine). */
fun AssistantViewModel.toggleSchedule(scheduleId: Long, enabled: Boolean) {
    viewModelScope.launch { toggleScheduleCoroutine(scheduleId, enabled) }
}

/** Exports the open conversation in [format]. */
fun AssistantViewModel.exportConversation(format: ExportFormat) {
    val conversation = state.activeConversation ?: return
    viewModelScope.launch { exportConversationAction(conversation.id, format) }
}

/** Renames a conversation. */
fun AssistantViewModel.renameConversation(conversationId: Long, title: String) {
    viewModelScope.launch { updateConversationTitleAction(conversationId, title) }
}
