package assistant

// The assistant's own types that the first commit names but does not declare (its data classes stand beside them).

/** Who wrote a chat message. */
enum class MessageRole { User, Assistant, System }

/** A message's progress: the reply being streamed, finished, or failed. */
enum class MessageStatus { Streaming, Complete, Error }

/** A reasoning step's state, in the order the step cards colour them. */
enum class StepKind { Active, Done, Failed, Waiting }

/** The format an exported conversation is asked for in (sent lowercased as format=). */
enum class ExportFormat { MARKDOWN, JSON, CSV }

/** A model offered by assistant/settings/available-models/. */
data class ModelOption(
    val provider: String,
    val model: String,
    val capabilities: List<String>,
    val reachable: Boolean,
    val default: Boolean,
) {
    /** The model's name, as the picker shows it. */
    val name: String get() = model

    /** The merchant's configured model. */
    val isDefault: Boolean get() = default

    /** Whether the server can reach the model now. */
    val isAvailable: Boolean get() = reachable

    /** The model selected when the screen opens (the configured one). */
    val isSelected: Boolean get() = default

    /** "provider · model", as chips and labels show it. */
    fun displayName(): String = if (provider.isBlank()) model else "$provider · $model"
}

/** A language-model provider of assistant/settings/providers/. */
data class ProviderInfo(
    val id: String,
    val name: String,
    val models: List<String>,
    val defaultModel: String,
    val capabilities: List<String>,
) {
    /** What the provider can do, as the provider cards list it. */
    val features: List<String> get() = capabilities
}

/** Tool-call telemetry for a period (assistant/telemetry/). */
data class Telemetry(
    val periodDays: Int,
    val summary: Summary,
    val topTools: List<AssistantTelemetryToolStat>,
    val recentFailures: List<Failure>,
) {
    /** Totals of the period. */
    data class Summary(
        val totalCalls: Int,
        val successCalls: Int,
        val failedCalls: Int,
        val successRate: Double,
        val avgDurationMs: Double,
        val p95DurationMs: Int,
        val assistantMessages: Int,
        val estimatedCostUsd: Double,
    ) {
        /** The estimated cost in US dollars. */
        val estimatedCost: Double get() = estimatedCostUsd
    }

    /** A failed tool call. */
    data class Failure(
        val id: Long,
        val toolName: String,
        val conversationId: Long,
        val errorMessage: String,
        val durationMs: Int,
        val createdAt: String,
    ) {
        /** The failed tool, as the failure card titles it. */
        val title: String get() = toolName

        /** The error text. */
        val message: String get() = errorMessage
    }

    /** Tool decisions of the period (the failures, newest first). */
    val decisions: List<Failure> get() = recentFailures

    /** The most used tools. */
    val recentActivity: List<AssistantTelemetryToolStat> get() = topTools
}

/** A scheduled assistant task (a tool result lists them; assistant/schedules/{id}/ switches one). */
data class ScheduleItem(
    val id: Long,
    val schedule_name: String,
    val agent_type: String,
    val command: String,
    val enabled: Boolean,
)

/** One event of a streamed reply (AssistantApiClient.parseStreamEvent). */
sealed class AssistantEvent

/** The end of a reply ("done" or [DONE]). */
object AssistantDone : AssistantEvent() {
    override fun toString(): String = "Done"
}

/** A tool the model started, with why and with what. */
data class AssistantToolStart(
    val toolName: String,
    val reason: String,
    val inputs: Map<String, Any?>,
) : AssistantEvent()

/** A tool's result. */
data class AssistantToolResult(
    val toolName: String,
    val output: Map<String, Any?>,
    val isError: Boolean,
) : AssistantEvent()

/** Follow-up suggestions for the reply. */
data class AssistantSuggestionsEvent(
    val suggestions: List<AssistantSuggestion>,
) : AssistantEvent()
