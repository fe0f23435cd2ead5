package com.caldatec.feature.assistant.presentation.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import assistant.AssistantSuggestion
import assistant.AssistantTelemetryToolStat
import assistant.ChatMessage
import assistant.MessageRole
import assistant.MessageStatus
import assistant.ModelOption
import assistant.ScheduleItem
import assistant.Telemetry
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

// The assistant components' pieces under the names their files use, and the post-compiler-form shapes of the
// source-form composables of this package (each runs the composable with the composer it is handed).

/** Runs a composable body with the composer a post-compiler-form caller hands over. */
@Suppress("UNCHECKED_CAST")
internal fun composed(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 1)

/** Arrangement.spacedBy(space) as post-compiler-form row and column builders ask n_2 for it (a Dp position). */
internal fun androidx.compose.runtime.n_2.d(space: Dp, composer: Composer, key: Int) = d(space.value, composer, key)

/** A spaced row's measure policy as post-compiler-form builders ask n_2 for it (a Dp position). */
internal fun androidx.compose.runtime.n_2.f(space: Dp, composer: Composer, key: Int, alignment: Alignment.Vertical, policyComposer: Composer) =
    f(space.value, composer, key, alignment, policyComposer)

/** A message bubble's pieces, as the message list and the bubble body call them. */
object AssistantComponents {
    /** A message: the bubble (text, streaming cursor, error details, actions, copy), its suggestions, a retry. */
    @JvmStatic
    fun MessageBubble(
        message: ChatMessage,
        onRetry: (() -> Unit)?,
        onSuggestion: Function1<*, Unit>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = @Suppress("UNCHECKED_CAST") composed(composer) {
        Bubble(message, onRetry, onSuggestion as (AssistantSuggestion) -> Unit, modifier ?: Modifier)
    }

    /** The "Next steps" actions of a reply's metadata. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ActionButtons(actions: List<*>, context: Context, composer: Composer, changed: Int) =
        composed(composer) { nextStepsSection(actions.filterIsInstance<Map<String, Any?>>(), context) }

    /** The reply's suggestions grouped by section. */
    @JvmStatic
    fun groupedActions(actions: List<AssistantSuggestion>, onItemClick: (AssistantSuggestion) -> Unit, context: Context, composer: Composer, changed: Int) =
        composed(composer) { groupedActions(actions, onItemClick, context) }

    /** An assistant text, in the error colour when [isError]. */
    @JvmStatic
    fun labeledSwitch(text: String, isError: Boolean, composer: Composer, changed: Int) =
        composed(composer) { AssistantText(text, isError) }

    /** The assistant's avatar. */
    @JvmStatic
    fun showAvatar(isError: Boolean, composer: Composer, changed: Int) = composed(composer) { showAvatar(isError) }

    @Composable
    private fun Bubble(message: ChatMessage, onRetry: (() -> Unit)?, onSuggestion: (AssistantSuggestion) -> Unit, modifier: Modifier) {
        val isUser = message.role == MessageRole.User
        val isError = message.status == MessageStatus.Error
        val context = LocalContext.current
        val clipboard = LocalClipboardManager.current
        val copied = remember { mutableStateOf(false) }
        Row(
            modifier.fillMaxWidth().padding(vertical = AppDimens.spacingXs),
            horizontalArrangement = if (isUser) Arrangement.End else Arrangement.Start,
        ) {
            if (!isUser) showAvatar(isError)
            Column(Modifier.widthIn(max = 320.dp).padding(horizontal = AppDimens.spacingSmall)) {
                Surface(
                    shape = RoundedCornerShape(14.dp),
                    color = when {
                        isError -> AppColors.errorBackground
                        isUser -> AppColors.accent
                        else -> AppColors.surface
                    },
                    content = com.caldatec.feature.assistant.presentation.slot(700301, MessageBubbleContent(message, isError, isUser, context, clipboard, copied)),
                )
                if (!isUser && message.actions.isNotEmpty()) groupedActions(message.actions, onSuggestion, context)
                if (isError && onRetry != null) TextButton(onClick = onRetry) { Text("Retry", color = AppColors.Error) }
            }
            if (isUser) divider()
        }
    }

    @Composable
    private fun AssistantText(text: String, isError: Boolean) {
        Text(text, color = if (isError) AppColors.Error else AppColors.textPrimary, style = Typography.bodyMedium)
    }
}

/** A message as the message list composes it (AssistantComponents.MessageBubble). */
fun MessageBubble(
    message: ChatMessage,
    onRetry: (() -> Unit)?,
    onSuggestion: (AssistantSuggestion) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    default: Int,
) = AssistantComponents.MessageBubble(message, onRetry, onSuggestion, modifier, composer, changed, default)

/** An assistant message's text (MessageContentLambda). */
typealias MessageTextContent = MessageContentLambda

/** The copy button's icon (CopyMessageButton) over the bubble's copied flag. */
@Suppress("UNCHECKED_CAST")
fun CopyIconContent(copied: MutableState<Boolean>) = CopyMessageButton(copied as MutableState<Any?>)

/** An assistant text, in the error colour when [isError] (post-compiler form). */
fun labeledSwitch(text: String, isError: Boolean, composer: Composer, changed: Int) =
    AssistantComponents.labeledSwitch(text, isError, composer, changed)

/** The user's avatar (post-compiler form). */
fun divider(changed: Int, composer: Composer) = composed(composer) { divider() }

/** An attachment's chip (post-compiler form). */
fun attachmentChip(mediaType: String?, name: String?, data: String?, composer: Composer, changed: Int) =
    composed(composer) { attachmentChip(mediaType.orEmpty(), name.orEmpty(), data.orEmpty()) }

/** The request details of a failed reply (post-compiler form, $default for the modifier). */
fun showDetails(code: String, provider: String, model: String, reason: String, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    composed(composer) { showDetails(code, provider, model, reason, modifier ?: Modifier) }

/** The request details card of a failed reply. */
object ErrorDetails {
    @JvmStatic
    fun ErrorDetailsCard(code: String, provider: String, model: String, reason: String, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        showDetails(code, provider, model, reason, modifier, composer, changed, default)
}

/** The welcome screen (post-compiler form, $default for the modifier). */
fun WelcomeScreen(onStartPrompt: (String) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    composed(composer) { WelcomeScreen(onStartPrompt, modifier ?: Modifier) }

/** The welcome cards: quick actions and prompt chips that start the chat. */
object AssistantWelcomeCards {
    /** The welcome screen, each card and chip handing its prompt to [onSuggestionClick]. */
    @Composable
    operator fun invoke(onSuggestionClick: (String) -> Unit) = WelcomeScreen(onSuggestionClick)

    /** One quick action card (post-compiler form). */
    @JvmStatic
    fun QuickActionCard(title: String, subtitle: String, accentColor: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
        composed(composer) { QuickActionCard(title, subtitle, androidx.compose.ui.graphics.Color(accentColor.toULong()), onClick) }
}

/** The welcome screen's avatar. */
object WelcomeAvatar {
    @JvmField
    val content: @Composable () -> Unit = AssistantComposableLambdasD.lambdaA as @Composable () -> Unit
}

/** The "Find customer" quick action. */
internal fun FindCustomerPrompt(onStartPrompt: (String) -> Unit) = findCustomerPrompt(onStartPrompt)

/** The "Weekly report" quick action. */
internal fun GenerateReportPrompt(onStartPrompt: (String) -> Unit) = generateReportPrompt(onStartPrompt)

/** The input card's icons and placeholder. */
object ChatInputComposables {
    @JvmField val settingsIcon = AssistantComposableLambdasB.lambdaA
    @JvmField val placeholder = AssistantComposableLambdasB.lambdaC
    @JvmField val pickImagesIcon = AssistantComposableLambdasB.lambdaD
    @JvmField val pickFilesIcon = AssistantComposableLambdasB.lambdaE
    @JvmField val cameraIcon = AssistantComposableLambdasB.lambdaF
    @JvmField val micIcon = AssistantComposableLambdasB.lambdaG
    @JvmField val stopIcon = AssistantComposableLambdasB.lambdaH
}

/** The image types the input card shows as images. */
val AttachmentFormats.imageMimeTypes: Set<String> get() = supportedImageTypes

/** A callback that does nothing (an attachment chip's body). */
val EmptyActionLambda.Companion.noOp: EmptyActionLambda get() = EmptyActionLambda.NoOpFirst

/** The text field's send key: sends the message. */
class SendOnImeAction(private val onSend: () -> Unit) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = onSend()
}

/** The settings sheet's key placeholder and clear button. */
object AssistantComposableLambdas {
    @JvmField val apiKeyPlaceholder = androidx.compose.runtime.internal.d_2(1454171024, AssistantComponentLambdas.ApiKeyPlaceholder, false)
    @JvmField val clearButtonText =
        androidx.compose.material3.uncheckedCast<(androidx.compose.foundation.layout.RowScope, Composer, Int) -> Any?>(AssistantPanelItems.CLEAR_OUTLINED_BUTTON)
}

/** The model menu's provider header. */
fun ModelDropdownContentHeader(provider: String) = ModelChipLabel(provider)

/** The model menu's item action, as the menu passes its arguments. */
internal fun ModelSelectAction(onSelectModel: (ModelOption) -> Unit, model: ModelOption, expanded: MutableState<Boolean>) =
    ModelSelectAction(model, onSelectModel, expanded)

// ---- the telemetry sheet's items ----

/** The telemetry sheet's fixed items (composable lambdas handed on unchecked: a checked cast to a function type of 3+ parameters fails for them). */
object TelemetrySheetSingletons {
    @JvmField val loading = androidx.compose.material3.uncheckedCast<Function3<LazyItemScope, Composer, Int, Any?>>(AssistantPanelItems.LOADING_INDICATOR)
    @JvmField val activityHeader = androidx.compose.material3.uncheckedCast<Function3<LazyItemScope, Composer, Int, Any?>>(AssistantPanelItems.TOP_TOOLS_HEADER)
    @JvmField val decisionsHeader = androidx.compose.material3.uncheckedCast<Function3<LazyItemScope, Composer, Int, Any?>>(AssistantPanelItems.RECENT_FAILURES_HEADER)
    @JvmField val empty = androidx.compose.material3.uncheckedCast<Function3<LazyItemScope, Composer, Int, Any?>>(AssistantPanelItems.NO_TELEMETRY_MESSAGE)
}

/** The telemetry sheet's title. */
class TelemetrySheetHeader(private val onReload: (Any?) -> Unit, private val selectedPeriod: MutableState<Any?>) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composed(composer) {
        Text("Assistant telemetry", style = Typography.title, color = AppColors.textPrimary)
    }
}

/** The telemetry sheet's period chips: 1, 7 or 30 days; a chip reloads that period (a plain three-argument body). */
@Suppress("UNCHECKED_CAST")
fun TelemetryPeriodSelector(onReload: (Any?) -> Unit, selectedPeriod: MutableState<Any?>): (LazyItemScope, Composer, Int) -> Unit {
    val content = androidx.compose.material3.uncheckedCast<Function3<LazyItemScope, Composer, Int, Any?>>(
        PeriodSelectorContent(onReload, selectedPeriod as MutableState<Int>),
    )
    return { scope, composer, changed -> content.invoke(scope, composer, changed) }
}

/** The telemetry sheet's totals section heading. */
class TelemetrySectionContent(private val level: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composed(composer) {
        Text("Summary", style = Typography.labelSmall, color = AppColors.textSecondary)
    }
}

/** The content type of a tool row. */
typealias ActivityContentType = ContentTypeLookup

/** A tool row (oe.d). */
typealias ActivityItemContent = AttachmentItemContent

/** The content type of a failure row. */
typealias DecisionContentType = ContentTypeLookupAlt

/** A failed tool call's card. */
typealias DecisionItemContent = ProviderItemContent

/** LazyListScope.items(count, key, contentType, itemContent), as the telemetry sheet calls it. */
@Suppress("UNCHECKED_CAST")
internal fun androidx.compose.foundation.lazy.j_2.e(
    count: Int,
    key: ((Int) -> Any?)?,
    contentType: (Int) -> Any?,
    itemContent: Any,
) {
    val content = androidx.compose.material3.uncheckedCast<Function4<LazyItemScope, Int, Composer, Int, Any?>>(itemContent)
    items(count, key as ((Int) -> Any)?, contentType) { index -> content.invoke(this, index, currentComposer, 0) }
}

// ---- alerts, missions and schedules ----

/** A proactive alert. */
data class AnomalyAlert(val id: String, val title: String, val message: String, val severity: String)

/** One alert row. */
@Composable
fun ProgressIndicator(alert: AnomalyAlert) {
    Column(Modifier.fillMaxWidth().padding(vertical = AppDimens.spacingXs)) {
        Text(alert.title, color = AppColors.textPrimary, style = Typography.bodyMedium)
        Text(alert.message, color = AppColors.textSecondary, style = Typography.labelSmall)
    }
}

/** The alerts list of the alerts sheet. */
class AlertsListContent(private val alerts: List<Any?>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(alerts.filterIsInstance<AnomalyAlert>(), key = { it.id }) { ProgressIndicator(it) }
    }
}

/** A mission's key (missions carry no data). */
typealias MissionItemKey = ItemKeyLookup

/** A mission's content type. */
typealias MissionContentType = ContentTypeLookup

/** A mission row. */
typealias MissionItemContent = PlaceholderItemContent

/** A schedule row with its switch. */
@Composable
fun ScheduleRow(schedule: ScheduleItem, onToggle: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(schedule.schedule_name, style = Typography.bodyMedium, color = AppColors.textPrimary)
            Text(schedule.command, style = Typography.labelSmall, color = AppColors.textSecondary)
        }
        Switch(checked = schedule.enabled, onCheckedChange = onToggle)
    }
}

// ---- key and content-type selectors of the lists ----

/** An item's key where the list's items carry none. */
object AssistantItemLambdas {
    @JvmField val ItemKey: (Any?) -> Any? = InitializeDeviceContinuation.KeyOf
}

/** Null content types. */
val NullResult4: (Any?) -> Any? = InitializeDeviceContinuation.NullKeyA
val NullResult5: (Any?) -> Any? = InitializeDeviceContinuation.NullKeyB
val InitializeDeviceContinuation.Companion.NullResult9: (Any?) -> Any? get() = NullKeyC
val InitializeDeviceContinuation.Companion.itemContentType: (Any?) -> Any? get() = ContentTypeOf
val InitializeDeviceContinuation.Companion.listItemContentType: (Any?) -> Any? get() = NullKeyD

/** The truncation helpers (AssistantComponentLambdas), as the key/value formatter names them. */
val RetryButtonLambda = AssistantComponentLambdas.Companion

// ---- the provider cards of the settings sheet ----

/** The providers' brand colours (ProviderSettings.kt's providerColors, boxed as the provider cards read them). */
object Providers {
    @JvmField
    val providerColors: Map<String, androidx.compose.ui.graphics.t_2> = mapOf(
        "openai" to 0xFF10A37F, "anthropic" to 0xFFD4A574, "google" to 0xFF4285F4, "deepseek" to 0xFF4F6CF7,
        "glm" to 0xFF7C3AED, "chutes" to 0xFFF59E0B, "local" to 0xFF6B7280,
    ).mapValues { androidx.compose.ui.graphics.t_2(androidx.compose.ui.graphics.Color(it.value)) }
}

/** A provider card's click action, as the provider grid passes its arguments. */
@Suppress("UNCHECKED_CAST")
internal fun ProviderSelectAction(
    providerId: String,
    onUpdateProvider: Function1<*, *>,
    provider: assistant.ProviderInfo,
    onValidateProvider: Function1<*, *>,
    selectedProviderId: MutableState<String?>,
) = ProviderSelectAction(providerId, provider, selectedProviderId, onUpdateProvider as (String) -> Unit, onValidateProvider as (String) -> Unit)

/** A provider card, as the provider grid builds it (its selection state holds a String). */
@Suppress("UNCHECKED_CAST")
fun ProviderGridItemContent(
    providers: List<assistant.ProviderInfo>,
    selectedProviderId: MutableState<String>,
    onUpdateProvider: (String) -> Unit,
    onValidateProvider: (String) -> Unit,
) = ProviderGridItemContent(providers, selectedProviderId as MutableState<String?>, onUpdateProvider, onValidateProvider)
