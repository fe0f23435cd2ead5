/*
 * Composes the assistant's screen, dialogs, history sheet, cards and loading views from plain
 * functions that take the Composer as an argument: each such function asserts it non-null and,
 * through runWith, composes the matching piece with its arguments passed on. Only two pieces keep
 * their own state: the feedback dialog remembers rating, comment and flag until submit hands them
 * to the callback, and the history sheet remembers a search query and filters the list again on
 * every recomposition. The loading rows share one endless alpha animation. j needs no composer: it
 * names a fresh cache file and returns its FileProvider content URI for the camera to write to.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.Context
import android.net.Uri
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import assistant.AssistantConfirmation
import assistant.AssistantConversation
import assistant.AssistantToolStep
import assistant.ModelOption
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.feature.assistant.presentation.AssistantComposables
import com.caldatec.feature.assistant.presentation.AssistantScreen
import com.caldatec.feature.assistant.presentation.AssistantViewModel
import com.caldatec.feature.assistant.presentation.ConfirmationCardContent
import com.caldatec.feature.assistant.presentation.ConversationSheetContent
import com.caldatec.feature.assistant.presentation.DismissDialogLambda
import com.caldatec.feature.assistant.presentation.RatingSubmitContent
import com.caldatec.feature.assistant.presentation.RatingFormContent
import com.caldatec.feature.assistant.presentation.ReasoningStepsCard
import com.caldatec.feature.assistant.presentation.SuggestionChipContent
import com.caldatec.feature.assistant.presentation.SuggestionClick
import com.caldatec.feature.assistant.presentation.TypingIndicatorContent
import com.caldatec.feature.assistant.presentation.conversationCardContent
import com.caldatec.feature.assistant.presentation.slot
import java.io.File

/**
 * The assistant screen (a) and its pieces, as the route, the restart lambdas and the assistant's
 * post-compiler-form pieces call them: b feedback dialog, c conversation history, d confirmation card,
 * e conversation row, f loading rows, g message loading view, h model chips, i reasoning steps,
 * j the camera photo's content URI. (k, l, m are the camera's logger, R8-merged: not built here.)
 */
object me {
    /** The assistant screen; a null view model (bit 2 of $default) is the route's own. */
    @JvmStatic
    fun a(
        onBack: () -> Unit,
        initialPrompt: String?,
        viewModel: AssistantViewModel?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runWith(composer!!) { AssistantScreen(onBack, initialPrompt, viewModel ?: hiltViewModel<AssistantViewModel>()) }

    /** Rates a reply: stars, comment and flag; submit hands (rating, comment, flagged) to [onSubmit]. */
    @JvmStatic
    fun b(messageId: String, onSubmit: Function3<*, *, *, *>, onDismiss: () -> Unit, composer: Composer?, changed: Int) =
        runWith(composer!!) { FeedbackDialog(onSubmit, onDismiss) }

    /** The conversation history: search, open, rename, archive, delete and new chat. */
    @JvmStatic
    fun c(
        conversations: List<AssistantConversation>,
        activeConversationId: Long?,
        isLoading: Boolean,
        onClose: () -> Unit,
        onNewChat: () -> Unit,
        onOpenConversation: (Long) -> Unit,
        onDeleteConversation: (Long) -> Unit,
        onArchiveConversation: (Long) -> Unit,
        onEditTitle: (Long) -> Unit,
        composer: Composer?,
        changed: Int,
    ) = runWith(composer!!) {
        // Filtering and the sheet are in ConversationHistory; the callbacks go through unchanged
        // and each receives a conversation id.
        ConversationHistory(
            conversations, activeConversationId, isLoading, onClose, onNewChat, onOpenConversation,
            onDeleteConversation, onArchiveConversation, onEditTitle,
        )
    }

    /** The card asking to confirm a tool action. */
    @JvmStatic
    fun d(confirmation: AssistantConfirmation, onProceed: () -> Unit, onCancel: () -> Unit, composer: Composer?, changed: Int) =
        runWith(composer!!) {
            // ConfirmationCardContent runs with the card's column scope as receiver and the
            // current composer, so its buttons are laid out inside the card.
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            ) { ConfirmationCardContent(confirmation, onProceed, onCancel).invoke(this, currentComposer, 1) }
        }

    /** One conversation of the history; the active one is highlighted. */
    @JvmStatic
    fun e(
        conversation: AssistantConversation,
        isActive: Boolean,
        onOpen: () -> Unit,
        onDelete: () -> Unit,
        onArchive: () -> Unit,
        onEditTitle: () -> Unit,
        composer: Composer?,
        changed: Int,
    ) = runWith(composer!!) {
        // The whole card is clickable and opens the conversation; the active one gets the accent
        // colour at 12% alpha instead of the plain surface, while editing, archiving and deleting
        // are handled by conversationCardContent.
        Card(
            onClick = onOpen,
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = if (isActive) AppColors.accent.copy(alpha = 0.12f) else AppColors.surface),
        ) { conversationCardContent(onEditTitle, onArchive, onDelete, conversation).invoke(this) }
    }

    /** Placeholder rows while the history loads. */
    @JvmStatic
    fun f(changed: Int, composer: Composer?) = runWith(composer!!) { LoadingRows() }

    /** The view shown while a conversation's messages load. */
    @JvmStatic
    fun g(changed: Int, composer: Composer?) = runWith(composer!!) { g() }

    /** The view shown while a conversation's messages load (source form). */
    @Composable
    @JvmName("gComposable")
    fun g() {
        // Fills all the space it is given and centres the spinner and label both ways.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(color = AppColors.accent)
                Text("Loading conversation…", color = AppColors.textSecondary)
            }
        }
    }

    /** The models to choose from, as chips; the selected one is marked. */
    @JvmStatic
    fun h(models: List<ModelOption>, selected: ModelOption?, onSelected: (ModelOption) -> Unit, composer: Composer?, changed: Int) =
        runWith(composer!!) {
            // The chips sit in a row that scrolls sideways, spaced by AppDimens.spacingSmall.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                // A chip is selected when its model equals selected, so a null selected marks
                // none; each tap builds a SuggestionClick for that model and invokes it.
                items(models) { model ->
                    FilterChip(
                        selected = model == selected,
                        onClick = { SuggestionClick(onSelected, model).invoke() },
                        label = slot(700203, SuggestionChipContent(model)),
                    )
                }
            }
        }

    /** The reply's reasoning steps. */
    @JvmStatic
    fun i(steps: List<AssistantToolStep>, composer: Composer?, changed: Int) = runWith(composer!!) {
        // The card is drawn even when steps is empty.
        Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
            ReasoningStepsCard(steps)
        }
    }

    /** A new file in the cache's photos/ folder, as a content URI for the camera app to write to. */
    @JvmStatic
    fun j(context: Context): Uri {
        // mkdirs runs on every call and its result is ignored, so an existing folder is simply
        // kept.
        val dir = File(context.cacheDir, "photos").apply { mkdirs() }
        // The name comes from the current time in milliseconds, e.g. assistant-photo-123.jpg at
        // 123 ms; only the File object is made, no file is created on disk, and two calls in the
        // same millisecond give the same name.
        val file = File(dir, "assistant-photo-${System.currentTimeMillis()}.jpg")
        // The authority is the package name plus ".fileprovider"; getUriForFile throws
        // IllegalArgumentException unless a FileProvider with that authority has a path that
        // covers cache/photos.
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }

    /**
     * The three states are remembered for as long as the dialog stays in composition: rating
     * starts at 0, comment empty and flag false, and all reset when the dialog closes and opens
     * again.
     */
    @Composable
    private fun FeedbackDialog(onSubmit: Function3<*, *, *, *>, onDismiss: () -> Unit) {
        val rating = remember { mutableStateOf(0) }
        val comment = remember { mutableStateOf("") }
        val flagged = remember { mutableStateOf<Any?>(false) }
        // onSubmit arrives with erased types and is cast to (Int, String, Boolean) -> Unit; a
        // callback of another shape fails only when submit calls it.
        @Suppress("UNCHECKED_CAST")
        val submit = RatingSubmitContent(
            onSubmit as (Int, String, Boolean) -> Unit, rating, comment, flagged as androidx.compose.runtime.MutableState<Boolean>,
        )
        // A tap outside or back calls onDismiss directly, while the dismiss button reaches it
        // through DismissDialogLambda; the confirm button carries the submit content.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = slot(700204, submit),
            dismissButton = slot(700205, DismissDialogLambda(onDismiss)),
            title = slot(700201, AssistantComposables.RateResponseText),
            text = slot(700202, RatingFormContent(rating, comment, flagged)),
            // The comment field's dialog is sized by its content (a text field in a platform-width dialog window never settles under Robolectric).
            properties = androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false),
        )
    }

    /**
     * ModalBottomSheet is an experimental Material 3 API, hence the opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ConversationHistory(
        conversations: List<AssistantConversation>,
        activeConversationId: Long?,
        isLoading: Boolean,
        onClose: () -> Unit,
        onNewChat: () -> Unit,
        onOpenConversation: (Long) -> Unit,
        onDeleteConversation: (Long) -> Unit,
        onArchiveConversation: (Long) -> Unit,
        onEditTitle: (Long) -> Unit,
    ) {
        // The query survives recomposition but starts empty again each time the sheet leaves
        // composition and comes back.
        val query = remember { mutableStateOf("") }
        // A blank query keeps every conversation; otherwise the trimmed query must appear anywhere
        // in the title, case ignored, so " stock " keeps "Low Stock items". Blankness is tested on
        // the raw query and matching uses the trimmed one; the list is refiltered on every
        // recomposition, without remember.
        val filtered = conversations.filter { query.value.isBlank() || it.title.contains(query.value.trim(), ignoreCase = true) }
        // Swiping the sheet away or tapping the scrim calls onClose.
        ModalBottomSheet(onDismissRequest = onClose, containerColor = AppColors.surface) {
            // The row actions receive a whole conversation and pass on only its id, which is the
            // form the history's callbacks take.
            ConversationSheetContent(
                isLoading, filtered, onNewChat, query,
                { onDeleteConversation(it.id) }, { onArchiveConversation(it.id) }, activeConversationId,
                { onOpenConversation(it.id) }, { onEditTitle(it.id) },
            ).invoke(this, currentComposer, 1)
        }
    }

    @Composable
    private fun LoadingRows() {
        // Alpha moves linearly from 0.3 to 0.8 over 700 ms and back, without end, so one full
        // pulse takes 1.4 s.
        val alpha = rememberInfiniteTransition(label = "loading").animateFloat(
            initialValue = 0.3f,
            targetValue = 0.8f,
            animationSpec = infiniteRepeatable(tween(700, easing = LinearEasing), RepeatMode.Reverse),
            label = "alpha",
        )
        Column(Modifier.fillMaxWidth().padding(vertical = AppDimens.spacingSmall)) {
            // All three rows read the one animated alpha, so they pulse in step.
            repeat(3) { TypingIndicatorContent(alpha).invoke(this, currentComposer, 1) }
        }
    }
}
