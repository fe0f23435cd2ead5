package assistant

import java.util.UUID

/**
 * Every new step gets a random id and the current time unless given.
 */
data class AssistantToolStep(
    val id: String = UUID.randomUUID().toString(),
    val title: String,
    val detail: String = "",
    val hint: String = "",
    val state: StepKind = StepKind.Active,
    val elapsedMs: Long = 0L,
    val startedAt: Long = System.currentTimeMillis()
) {
    /** The step's state, as the step cards read it. */
    val kind: StepKind get() = state
}
