/*
 * Value type for one suggestion: label, prompt, type, URL and group, none nullable.
 */
package assistant

data class AssistantSuggestion(
    val label: String,
    val prompt: String,
    val type: String,
    val url: String,
    val group: String
)
