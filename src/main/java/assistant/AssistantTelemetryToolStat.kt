/*
 * Per-tool call and failure counts with a success rate; only avgDurationMs may be null.
 */
package assistant

data class AssistantTelemetryToolStat(
    val toolName: String,
    val calls: Int,
    val failed: Int,
    val successRate: Double,
    val avgDurationMs: Double?
)
