/*
 * AssistantEvent with content and status strings; toString drops the Event suffix.
 */
package assistant

data class StatusEvent(
    val content: String,
    val status: String
) : AssistantEvent() {
    override fun toString(): String = "Status(content=$content, status=$status)"
}
