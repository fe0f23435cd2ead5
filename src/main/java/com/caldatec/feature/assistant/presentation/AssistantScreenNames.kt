package com.caldatec.feature.assistant.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import assistant.AssistantConversation
import com.caldatec.feature.assistant.presentation.components.AnomalyAlert
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The assistant screen's types and pieces under the other names its files use.

/** A reasoning step of the reply (assistant.AssistantToolStep). */
typealias ToolProgress = assistant.AssistantToolStep

/** A scheduled task (assistant.ScheduleItem). */
typealias ScheduleItem = assistant.ScheduleItem

/** A proactive alert of the alerts sheet. */
typealias AlertRule = AnomalyAlert

/** A mission of the missions sheet (none is ever made: missions carry no data the app reads). */
typealias AutonomousMission = Nothing

/** The message list's content (ConversationLazyListBuilder). */
typealias MessageListContent = ConversationLazyListBuilder

/** The welcome cards' prompt handler: sends the prompt (HapticPromptSubmitHandler). */
typealias ScrollAction = HapticPromptSubmitHandler

/** The reasoning steps item of the message list (AssistantStateItemLambda). */
typealias AssistantStateItem = AssistantStateItemLambda

/** The model chips item of the message list (ModelSelectorItemAction). */
typealias ModelSelectorItem = ModelSelectorItemAction

/** The open conversation. */
val AssistantUiState.currentConversation: AssistantConversation? get() = activeConversation

/** The reply's reasoning steps. */
val AssistantUiState.tools: List<ToolProgress> get() = toolSteps

/** The tool action waiting for a yes. */
val AssistantUiState.pendingConfirmation: assistant.AssistantConfirmation? get() = confirmation

/** A message row's animated content (MessageVisibilityContent), as the list item builds it. */
fun MessageBubbleContent(message: model.ChatMessage, viewModel: AssistantViewModel) = MessageVisibilityContent(message, viewModel)

/** HapticFeedback.performHapticFeedback with the type as its Int value (0 is LongPress). */
internal fun HapticFeedback.a(type: Int) = performHapticFeedback(HapticFeedbackType(type))

/** IntIterator.hasNext. */
internal val IntIterator.Q: Boolean get() = hasNext()

/** LazyListState.animateScrollToItem. */
internal suspend fun LazyListState.f(index: Int) = animateScrollToItem(index.coerceAtLeast(0))

/** Scrolls the list to the latest message (scrollToLatestSuspend), as a launch block. */
class ScrollToLatestSuspend(
    private val listState: LazyListState,
    private val state: AssistantUiState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scrollToLatestSuspend(listState, state)
}

/** The history list: one swipeable row a conversation (a swipe archives it). */
class ConversationListBuilder(
    private val conversations: List<AssistantConversation>,
    private val onDeleteConversation: (AssistantConversation) -> Unit,
    private val onArchiveConversation: (AssistantConversation) -> Unit,
    private val activeConversationId: Long?,
    private val onOpenConversation: (AssistantConversation) -> Unit,
    private val onEditTitle: (AssistantConversation) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(conversations, key = { it.id }) { conversation -> Row(conversation) }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Row(conversation: AssistantConversation) {
        val swipe = rememberSwipeToDismissBoxState(confirmValueChange = { value ->
            if (value == SwipeToDismissBoxValue.EndToStart) onArchiveConversation(conversation)
            false
        })
        SwipeToDismissBox(state = swipe, backgroundContent = {}, enableDismissFromStartToEnd = false) {
            SwipeConversationContent(
                conversation, activeConversationId, onOpenConversation, onDeleteConversation,
                { onArchiveConversation(conversation) }, onEditTitle,
            ).invoke(this, currentComposer, 0)
        }
    }
}

// ---- the screen's shared composable bodies under the names its pieces use ----
// Each is its body (an AssistantComposables / AssistantButtonContent instance) in a composable lambda, as the compiled
// screen's holder (AssistantComposableLambdas.java, which nothing reads) wraps them; the
// keys are that holder's where its number is the name's.

/** A post-compiler-form body as a composable lambda of [key] (a restart group of its own). */
private fun lambda(key: Int, body: Any) = androidx.compose.runtime.internal.d_2(key, body, false)

/** A post-compiler-form body in a remembered composable lambda, as a source-form slot. */
@Composable
internal fun <T> slot(key: Int, body: Any): T =
    androidx.compose.material3.uncheckedCast(androidx.compose.runtime.internal.i_2.b(currentComposer, key, body))

/** The screen's composable lambdas. */
object AssistantScreenLambdaHolder {
    @JvmField val save = lambda(257722656, AssistantButtonContent.saveButtonContent)
    @JvmField val back = lambda(-626259021, AssistantComposables.BackIcon)
    @JvmField val share = lambda(-1839287905, AssistantComposables.ShareIcon)
    @JvmField val export = lambda(-12181674, AssistantComposables.ExportIcon)
    @JvmField val clearChat = lambda(-807269034, AssistantComposables.ClearChatIcon)
    @JvmField val history = lambda(-321694204, AssistantComposables.HistoryIcon)
    @JvmField val newChat = lambda(1606364283, AssistantComposables.NewChatIcon)
    @JvmField val dismiss = lambda(1175748297, AssistantButtonContent.dismissButtonContent)
    @JvmField val commentLabel = lambda(-1387547571, AssistantComposables.CommentLabelText)
    @JvmField val clear = lambda(-1805586711, AssistantButtonContent.clearButtonContent)
    @JvmField val cancel = lambda(-618609369, AssistantButtonContent.cancelButtonContent)
    @JvmField val delete = lambda(-1518352418, AssistantButtonContent.deleteButtonContent)
    @JvmField val cancelAlt = lambda(1936368671, AssistantButtonContent.cancelButtonContentAlt)
    @JvmField val typing = lambda(-1788326819, AssistantButtonContent.lazyItemContent)
    @JvmField val avatar = lambda(-5792775, AssistantComposables.BoxedIcon)
    @JvmField val editTitle = lambda(279343128, AssistantComposables.EditTitleIcon)
    @JvmField val archive = lambda(619981166, AssistantComposables.ArchiveIcon)
    @JvmField val deleteIcon = lambda(-1523704859, AssistantComposables.DeleteConversationIcon)
    @JvmField val proceed = lambda(2118101920, AssistantButtonContent.proceedButtonContent)
    @JvmField val cancelThird = lambda(-1606593570, AssistantButtonContent.cancelButtonContentThird)
    @JvmField val newChatButton = lambda(1631006933, AssistantButtonContent.newChatButtonContent)
    @JvmField val cancelFifth = lambda(908534337, AssistantButtonContent.cancelButtonContentFifth)
    @JvmField val searchLabel = lambda(1221152007, AssistantComposables.SearchHistoryText)
    @JvmField val submit = lambda(625367842, AssistantButtonContent.submitButtonContent)
}

/** Save (the rename dialog's confirm button). */
val AssistantComposables.Companion.composableLambda4 get() = AssistantScreenLambdaHolder.save

/** The back arrow. */
val AssistantComposables.Companion.composableLambda15 get() = AssistantScreenLambdaHolder.back

/** The share icon. */
val AssistantComposables.Companion.composableLambda16 get() = AssistantScreenLambdaHolder.share

/** The export icon. */
val AssistantComposables.Companion.composableLambda17 get() = AssistantScreenLambdaHolder.export

/** The clear-chat icon. */
val AssistantComposables.Companion.composableLambda18 get() = AssistantScreenLambdaHolder.clearChat

/** The history icon. */
val AssistantComposables.Companion.composableLambda19 get() = AssistantScreenLambdaHolder.history

/** The new-chat icon. */
val AssistantComposables.Companion.composableLambda20 get() = AssistantScreenLambdaHolder.newChat

/** Dismiss (the error snackbar's action). */
val AssistantComposables.Companion.composableLambda24 get() = AssistantScreenLambdaHolder.dismiss

/** The feedback comment field's label. */
val AssistantComposables.Companion.composableLambda37 get() = AssistantScreenLambdaHolder.commentLabel

/** Clear (the clear-chat dialog's confirm button). */
val AssistantComposables.Companion.clearChatButtonContent get() = AssistantScreenLambdaHolder.clear

/** Cancel (the clear-chat dialog's dismiss button). */
val AssistantComposables.Companion.clearChatDismissContent get() = AssistantScreenLambdaHolder.cancel

/** Delete (the delete dialog's confirm button). */
val AssistantComposables.Companion.deleteButtonLabel get() = AssistantScreenLambdaHolder.delete

/** Cancel (a dialog's dismiss button). */
val AssistantComposables.Companion.dismissButtonContent get() = AssistantScreenLambdaHolder.cancelAlt

/** The typing indicator item of the message list. */
val AssistantComposables.Companion.typingIndicator: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit
    get() = androidx.compose.material3.uncheckedCast(AssistantScreenLambdaHolder.typing)

/** The conversation's avatar. */
val AssistantComposables.Companion.conversationAvatarContent: @Composable () -> Unit
    get() = androidx.compose.material3.uncheckedCast(AssistantScreenLambdaHolder.avatar)

/** The rename icon of a conversation row. */
val AssistantComposables.Companion.editTitleIconContent: @Composable () -> Unit
    get() = androidx.compose.material3.uncheckedCast(AssistantScreenLambdaHolder.editTitle)

/** The archive icon of a conversation row. */
val AssistantComposables.Companion.archiveIconContent: @Composable () -> Unit
    get() = androidx.compose.material3.uncheckedCast(AssistantScreenLambdaHolder.archive)

/** The delete icon of a conversation row. */
val AssistantComposables.Companion.deleteIconContent: @Composable () -> Unit
    get() = androidx.compose.material3.uncheckedCast(AssistantScreenLambdaHolder.deleteIcon)

/** The confirmation card's and history sheet's button and label bodies. */
object AssistantComposableSingletons {
    @JvmField val proceedButtonContent = AssistantScreenLambdaHolder.proceed
    @JvmField val cancelButtonContent = AssistantScreenLambdaHolder.cancelThird
    @JvmField val newChatButtonContent = AssistantScreenLambdaHolder.newChatButton
    @JvmField val exportDismissButtonContent = AssistantScreenLambdaHolder.cancelFifth
    @JvmField val searchFieldLabel = AssistantScreenLambdaHolder.searchLabel
}

/** The feedback dialog's submit button body. */
object AssistantScreenLambdas {
    @JvmField val submitButtonContent = AssistantScreenLambdaHolder.submit
}

/** Arrangement.spacedBy(space) as post-compiler-form row and column builders ask n_2 for it (a Dp position). */
internal fun androidx.compose.runtime.n_2.d(space: androidx.compose.ui.unit.Dp, composer: androidx.compose.runtime.Composer, key: Int) =
    d(space.value, composer, key)

/** A spaced row's measure policy as post-compiler-form builders ask n_2 for it (a Dp position). */
internal fun androidx.compose.runtime.n_2.f(
    space: androidx.compose.ui.unit.Dp,
    composer: androidx.compose.runtime.Composer,
    key: Int,
    alignment: androidx.compose.ui.Alignment.Vertical,
    policyComposer: androidx.compose.runtime.Composer,
) = f(space.value, composer, key, alignment, policyComposer)

/** Job.cancel(cause). */
internal fun kotlinx.coroutines.Job.f(cause: kotlinx.coroutines.CancellationException?) = cancel(cause)

/** LazyListScope.item with a composable lambda built by d_2 (ComposableLambdaImpl), as the message list adds items. */
internal fun LazyListScope.item(key: Any?, content: androidx.compose.runtime.internal.d_2) =
    item(key = key) { content.invoke(this, currentComposer, 0) }

/** LazyListScope.items with a composable lambda built by d_2, as the message list adds its messages. */
internal fun LazyListScope.items(count: Int, key: (Int) -> Any, contentType: (Int) -> Any?, itemContent: androidx.compose.runtime.internal.d_2) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** The back button, with a plain callback. */
fun BackButtonContent(onBack: () -> Unit) = BackButtonContent(object : x8.a_2 {
    override fun a(): Any? = onBack()
})

/** Clears the delete confirmation. */
@Suppress("UNCHECKED_CAST")
fun ClearDeleteConfirmAction(state: androidx.compose.runtime.MutableState<AssistantConversation?>) =
    ClearDeleteConfirmAction(state as androidx.compose.runtime.MutableState<Any?>)

/** Chooses an export format. */
@Suppress("UNCHECKED_CAST")
fun SetExportFormatAction(format: assistant.ExportFormat, state: androidx.compose.runtime.MutableState<Any?>) =
    SetExportFormatAction(format, state as androidx.compose.runtime.MutableState<assistant.ExportFormat>)

/** The feedback dialog's submit action (FeedbackSubmitAction) over a typed callback. */
@Suppress("UNCHECKED_CAST")
fun SubmitRatingAction(
    onSubmit: (Int, String, Boolean) -> Unit,
    rating: androidx.compose.runtime.MutableState<Int>,
    comment: androidx.compose.runtime.MutableState<String>,
    flagged: androidx.compose.runtime.MutableState<Boolean>,
) = FeedbackSubmitAction(onSubmit as x8.ThreeArgAction, rating, comment, flagged)

/** A message's content type (its role). */
object ContentTypeMapper {
    @JvmField
    val INSTANCE: (Any?) -> Any? = { (it as model.ChatMessage).role }
}

/** A message's key (its id). */
val ItemKeySelector: (Any?) -> Any? = { (it as model.ChatMessage).id }
