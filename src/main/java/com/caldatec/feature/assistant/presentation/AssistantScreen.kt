/*
 * Builds the assistant chat screen from the view model's state, whose value is read once per
 * composition. Dialog switches that only the screen needs (export, clear, delete, rename,
 * feedback) live in remembered local state. The sheets (history, settings, telemetry, schedules,
 * alerts, missions) are opened and closed by copying flags into viewModel.state. Activity-result
 * launchers for gallery, files, camera and voice feed attachments or text back into the view
 * model. Effects keyed on the route's prompt, the message list, the archive message and the
 * transient banners run the side work. View model methods are handed to child composables either
 * as references or through bound with a selector number.
 */
package com.caldatec.feature.assistant.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.text.t2_2
import assistant.AssistantConversation
import assistant.ExportFormat
import assistant.MessageRole
import assistant.MessageStatus
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.feature.assistant.presentation.components.AssistantSettingsSheetContent
import com.caldatec.feature.assistant.presentation.components.AttachmentFormats
import com.google.android.gms.internal.mlkit_vision_barcode.me
import com.google.android.gms.internal.mlkit_vision_barcode.oe
import com.google.android.gms.internal.mlkit_vision_barcode.pe

/** One of the view model's one-argument callbacks, bound the way the compiled screen binds them (t2_2). */
private fun AssistantViewModel.bound(name: String, signature: String, selector: Int) =
    t2_2(1, this, AssistantViewModel::class.java, name, signature, 0, selector)

/**
 * The assistant screen: the top bar (status, share, export, clear, history, new chat), the chat (welcome cards,
 * messages, reasoning steps, confirmation), the input card (attachments, camera, voice, models, settings) and the
 * dialogs and sheets (export, clear, rename, delete, feedback, history, settings, telemetry, schedules, alerts,
 * missions). A prompt handed in by the route fills the input; a shared link opens its conversation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AssistantScreen(onBack: () -> Unit, initialPrompt: String?, viewModel: AssistantViewModel) {
    // This value is captured by the lambdas below. Callbacks that change flags therefore copy
    // viewModel.state as it is when they run, not this captured value, so they do not undo changes
    // made since this composition.
    val state = viewModel.uiState.value
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val showExportDialog = remember { mutableStateOf(false) }
    val clearChatConfirm = remember { mutableStateOf(false) }
    // Typed Any? and cast to ExportFormat only when Export is confirmed. It starts at MARKDOWN, so
    // confirming without a choice exports Markdown.
    val exportFormat = remember { mutableStateOf<Any?>(ExportFormat.MARKDOWN) }
    val deleteConfirmConversation = remember { mutableStateOf<AssistantConversation?>(null) }
    val editingTitleConversation = remember { mutableStateOf<AssistantConversation?>(null) }
    // Shared by the history sheet's rename callback, which fills it through EditingTitleLambda,
    // and by the rename dialog's text field, which edits it.
    val editingTitleText = remember { mutableStateOf("") }
    val showFeedbackDialog = remember { mutableStateOf(false) }
    // The feedback dialog needs both this id and showFeedbackDialog. If the id is null, the dialog
    // stays hidden even while the flag is true.
    val feedbackMessageId = remember { mutableStateOf<String?>(null) }
    // Holds the target Uri from the moment a picture is requested until TakePicture reports back.
    val pendingCameraUri = remember { mutableStateOf<Uri?>(null) }
    // derivedStateOf recomposes readers only when the answer flips. The answer is true when
    // nothing is visible or the last visible index is at least totalItemsCount − 2. For example,
    // with 10 items, a last visible index of 8 gives true and an index of 7 gives false.
    val isNearBottom = remember {
        derivedStateOf {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()
            last == null || last.index >= info.totalItemsCount - 2
        }
    }

    // A cancelled pick returns an empty list, so nothing is added.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        uris.forEach(viewModel::addAttachment)
    }
    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        uris.forEach(viewModel::addAttachment)
    }
    // The picture is added only if it was saved and a target Uri is still held. The Uri is cleared
    // in either case, so a later capture never reuses a stale one.
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val uri = pendingCameraUri.value
        if (saved && uri != null) viewModel.addAttachment(uri)
        pendingCameraUri.value = null
    }
    // The permission callback is given the picture launcher and pendingCameraUri. The TakePicture
    // callback above reads that same state holder.
    val cameraPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        CameraPermissionResultAction(context, takePicture, viewModel, state, pendingCameraUri),
    )
    // Only the recognizer's first result is used, and only on RESULT_OK with non-blank text.
    val voiceLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val spoken = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        if (result.resultCode == Activity.RESULT_OK && !spoken.isNullOrBlank()) {
            // Appends to the current input with one space, skipping blanks. Input "hello" plus
            // spoken "world" gives "hello world"; an empty input gives just "world". It reads
            // viewModel.state rather than the captured state, so text typed since this composition
            // is kept.
            viewModel.updateInputText(listOf(viewModel.state.inputText, spoken).filter { it.isNotBlank() }.joinToString(" "))
        }
    }

    // A prompt handed in by the route fills the input; a shared conversation link opens that conversation.
    LaunchedEffect(initialPrompt) {
        // The effect is keyed on initialPrompt, so it runs again only when the route passes a
        // different prompt. A prompt that starts with the shared-conversation prefix is kept out
        // of the input.
        AssistantInitialPromptEffect2(viewModel, initialPrompt)
        if (!initialPrompt.isNullOrBlank() && !initialPrompt.startsWith("https://app.shared-chat.example/assistant/c/")) {
            viewModel.updateInputText(initialPrompt)
        }
    }
    // Keyed on the message count and on the last message's content length, so a streaming reply
    // that grows in place also starts the scroll check. isNearBottom is passed in for that check.
    LaunchedEffect(state.messages.size, state.messages.lastOrNull()?.content?.length) {
        AutoScrollToBottomCoroutine(state, listState, isNearBottom).invoke(this)
    }
    LaunchedEffect(state.archiveMessage) {
        undoArchiveSnackbarSuspend(state, snackbarHostState, viewModel)
    }
    LaunchedEffect(state.transientMessage, state.transientError) {
        // When both are set, the error is shown.
        val message = state.transientError ?: state.transientMessage
        if (message != null) {
            // showSnackbar suspends until the snackbar is dismissed; clearing first would restart this
            // effect and cancel it at once.
            snackbarHostState.showSnackbar(message)
            // Both fields are cleared together after the snackbar is dismissed. If a message and
            // an error arrive at the same time, only the error is ever shown.
            viewModel.state = viewModel.state.copy(transientMessage = null, transientError = null)
        }
    }

    // The last message, checked below to decide whether the rating chip appears.
    val lastReply = state.messages.lastOrNull()
    Scaffold(
        topBar = slot(700101, AssistantScaffoldContent(state, onBack, viewModel, context, showExportDialog, haptic, clearChatConfirm)),
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            Column(Modifier.padding(AppDimens.spacingSmall)) {
                Row(
                    Modifier.horizontalScroll(rememberScrollState()).padding(bottom = AppDimens.spacingXs),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingXs),
                ) {
                    // The rating chip needs an open conversation and a last message that is a
                    // complete assistant reply whose id does not start with "welcome".
                    if (state.activeConversation != null && lastReply?.role == MessageRole.Assistant &&
                        lastReply.status == MessageStatus.Complete && !lastReply.id.startsWith("welcome")
                    ) {
                        AssistChip(
                            onClick = {
                                feedbackMessageId.value = lastReply.id
                                showFeedbackDialog.value = true
                            },
                            label = { Text("Rate reply") },
                        )
                    }
                    // Each of the last three chips only sets its open flag. The matching sheet
                    // further down clears that flag when it is dismissed.
                    AssistChip(onClick = { viewModel.openTelemetry() }, label = { Text("Usage") })
                    AssistChip(onClick = { viewModel.state = viewModel.state.copy(isSchedulesOpen = true) }, label = { Text("Schedules") })
                    AssistChip(onClick = { viewModel.state = viewModel.state.copy(isAlertsOpen = true) }, label = { Text("Alerts") })
                    AssistChip(onClick = { viewModel.state = viewModel.state.copy(isMissionsOpen = true) }, label = { Text("Missions") })
                }
                // All arguments are positional, so their order must match ChatInputCard's
                // parameter list exactly. The selector numbers passed to bound (15, 16, 17) choose
                // which view model method each callback runs.
                AttachmentFormats.ChatInputCard(
                    state.inputText,
                    state.attachments,
                    state.models,
                    state.selectedModel,
                    viewModel.bound("updateInputText", "updateInputText(Ljava/lang/String;)V", 15) as (String) -> Unit,
                    viewModel::sendMessage,
                    DismissDropdownAction(imagePicker),
                    { cameraPermission.launch(Manifest.permission.CAMERA) },
                    { filePicker.launch(arrayOf("image/*", "application/pdf", "text/*")) },
                    VoiceInputAction(context, voiceLauncher),
                    viewModel.bound("removeAttachment", "removeAttachment(Lassistant/AssistantAttachment;)V", 16)
                        as (assistant.AssistantAttachment) -> Unit,
                    state.isStreaming,
                    viewModel::cancelStreaming,
                    viewModel.bound("selectModel", "selectModel(Lassistant/ModelOption;)V", 17) as (assistant.ModelOption) -> Unit,
                    viewModel::openSettings,
                    Modifier.testTag("assistant_input"),
                    currentComposer,
                    0,
                    0,
                    0,
                )
            }
        },
    ) { padding ->
        ChatListContent(state, listState, haptic, viewModel, isNearBottom, scope).invoke(padding)
    }

    // Export first hides the dialog, then exports in the format currently held in exportFormat.
    if (showExportDialog.value) {
        AlertDialog(
            onDismissRequest = { showExportDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showExportDialog.value = false
                    viewModel.exportConversation(exportFormat.value as ExportFormat)
                }) { Text("Export") }
            },
            dismissButton = slot(700102, ExportDialogContent(showExportDialog)),
            title = slot(700103, AssistantComposables.ExportConversationText),
            text = slot(700104, ExportFormatContent(exportFormat)),
        )
    }
    // The clear-chat confirmation is shown while its local flag is set. Its buttons reset the flag
    // through their content holders.
    if (clearChatConfirm.value) {
        AlertDialog(
            onDismissRequest = { clearChatConfirm.value = false },
            confirmButton = slot(700105, ClearChatConfirmContent(haptic, viewModel, clearChatConfirm)),
            dismissButton = slot(700106, ClearChatConfirmLambda(clearChatConfirm)),
            title = slot(700107, AssistantComposables.ClearChatTitleText),
            text = slot(700108, AssistantComposables.ClearChatMessageText),
        )
    }
    // Shown for as long as a conversation is held. Setting the holder back to null dismisses it.
    deleteConfirmConversation.value?.let { conversation ->
        AlertDialog(
            onDismissRequest = DismissDeleteDialog(deleteConfirmConversation),
            confirmButton = slot(700109, DeleteConversationDialog(viewModel, conversation, deleteConfirmConversation)),
            dismissButton = { DeleteConfirmDialogContent(deleteConfirmConversation).invoke() },
            title = slot(700110, AssistantComposables.DeleteConversationTitleText),
            text = { DeleteConfirmTextContent(conversation).invoke() },
        )
    }
    // The rename dialog edits editingTitleText, which the history sheet seeds. It is wider than
    // the platform default because usePlatformDefaultWidth is false.
    editingTitleConversation.value?.let { conversation ->
        AlertDialog(
            onDismissRequest = ClearEditingTitleAction(editingTitleConversation),
            confirmButton = slot(700114, TitleEditDialogContent(viewModel, conversation, editingTitleText, editingTitleConversation)),
            dismissButton = slot(700111, EditTitleComposable(editingTitleConversation)),
            title = slot(700112, AssistantComposables.EditTitleDialogText),
            text = {
                OutlinedTextField(
                    value = editingTitleText.value,
                    onValueChange = SearchQueryChangeHandler(editingTitleText),
                    label = slot(700113, AssistantComposables.TitleLabelText),
                    singleLine = true,
                )
            },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        )
    }
    if (showFeedbackDialog.value && feedbackMessageId.value != null) {
        me.b(
            feedbackMessageId.value!!,
            FeedbackSubmitLambda(viewModel, haptic, feedbackMessageId, showFeedbackDialog),
            DismissFeedbackDialog(showFeedbackDialog, feedbackMessageId as androidx.compose.runtime.MutableState<Long?>),
            currentComposer,
            0,
        )
    }
    // The history callbacks turn an id back into a conversation with find. An unknown id matches
    // nothing, so nothing happens. Delete stores the match, which makes the delete dialog above
    // appear. Rename hands the match to EditingTitleLambda.
    if (state.isHistoryOpen) {
        me.c(
            state.conversations,
            state.activeConversation?.id,
            state.isLoadingConversations,
            viewModel::closeHistory,
            viewModel::startNewChat,
            { id -> state.conversations.find { it.id == id }?.let { viewModel.bound("openConversation", "openConversation(Lassistant/AssistantConversation;)V", 20).invoke(it) } },
            { id -> deleteConfirmConversation.value = state.conversations.find { it.id == id } },
            viewModel.bound("archiveConversation", "archiveConversation(J)V", 8) as (Long) -> Unit,
            { id -> state.conversations.find { it.id == id }?.let(EditingTitleLambda(editingTitleConversation, editingTitleText)) },
            currentComposer,
            0,
        )
    }
    // Each sheet below is shown while its flag in state is set. Its close callback copies
    // viewModel.state with that flag false.
    if (state.isSettingsOpen) {
        SettingsSheet(state, viewModel)
    }
    if (state.isTelemetryOpen) {
        oe.a(
            state.telemetry,
            state.isLoadingTelemetry,
            viewModel.bound("applyPeriod", "applyPeriod(I)V", 14) as (Any?) -> Unit,
            { viewModel.state = viewModel.state.copy(isTelemetryOpen = false) },
            currentComposer,
            0,
        )
    }
    if (state.isSchedulesOpen) {
        // A schedule is toggled by its schedule_name. If two schedules share a name, find takes
        // the first one.
        pe.c(
            state.schedules,
            state.isLoadingSchedules,
            { name, enabled -> state.schedules.find { it.schedule_name == name }?.let { viewModel.toggleSchedule(it.id, enabled) } },
            { viewModel.state = viewModel.state.copy(isSchedulesOpen = false) },
        )
    }
    if (state.isAlertsOpen) {
        pe.a(state.alerts, state.isLoadingAlerts, { viewModel.state = viewModel.state.copy(isAlertsOpen = false) }, currentComposer, 0)
    }
    if (state.isMissionsOpen) {
        pe.b(state.missions, state.isLoadingMissions, { viewModel.state = viewModel.state.copy(isMissionsOpen = false) }, currentComposer, 0)
    }
}

/** The provider settings sheet: provider, model, key, temperature; test, validate, save and reset. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SettingsSheet(state: AssistantUiState, viewModel: AssistantViewModel) {
    // settings may be null. The provider then falls back to an empty id through orEmpty.
    val settings = state.assistantSettings
    // Keyed on the saved provider. When that provider changes, the selection resets to it;
    // otherwise the user's pick survives recomposition.
    val selectedProviderId = remember(settings?.provider) { mutableStateOf(settings?.provider.orEmpty()) }
    // The key starts hidden.
    val apiKeyVisible = remember { mutableStateOf<Any?>(false) }
    val clearConfirm = remember { mutableStateOf(false) }
    // Bound once here and wrapped below in a lambda that takes a Double.
    val onTemperature = viewModel.bound("updateTemperature", "updateTemperature(D)V", 12)
    ModalBottomSheet(
        onDismissRequest = { viewModel.state = viewModel.state.copy(isSettingsOpen = false) },
        containerColor = AppColors.surface,
    ) {
        AssistantSettingsSheetContent(
            state.settingsSaved,
            state.providers,
            settings,
            viewModel.bound("updateApiKey", "updateApiKey(Ljava/lang/String;)V", 10) as (String) -> Unit,
            { value: Double -> onTemperature.invoke(value) },
            state.isTestingConnection,
            viewModel::testConnection,
            state.providerStatus,
            selectedProviderId,
            viewModel.bound("updateProvider", "updateProvider(Ljava/lang/String;)V", 9) as (String) -> Unit,
            viewModel.bound("validateProvider", "validateProvider(Ljava/lang/String;)V", 13) as (String) -> Unit,
            viewModel.bound("updateModel", "updateModel(Ljava/lang/String;)V", 11) as (String) -> Unit,
            apiKeyVisible,
            state.isSavingSettings,
            viewModel::saveSettings,
            clearConfirm,
        ).invoke(this, currentComposer, 1)
    }
    // The confirmation is drawn outside the sheet. Clear hides it first, then calls clearSettings.
    if (clearConfirm.value) {
        AlertDialog(
            onDismissRequest = { clearConfirm.value = false },
            confirmButton = {
                TextButton(onClick = {
                    clearConfirm.value = false
                    viewModel.clearSettings()
                }) { Text("Clear") }
            },
            dismissButton = { TextButton(onClick = { clearConfirm.value = false }) { Text("Cancel") } },
            title = { Text("Clear settings?") },
            text = { Text("This will remove all your assistant provider settings.") },
        )
    }
}
