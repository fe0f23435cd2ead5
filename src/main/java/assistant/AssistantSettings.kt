/*
 * Value type grouping the provider, API key, model name and temperature.
 */
package assistant

data class AssistantSettings(
    val provider: String,
    val apiKey: String,
    val model: String,
    val temperature: Double
)
