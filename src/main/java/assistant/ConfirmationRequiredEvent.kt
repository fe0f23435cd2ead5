/*
 * AssistantEvent wrapping one AssistantConfirmation; toString uses the shorter
 * ConfirmationRequired label.
 */
package assistant

data class ConfirmationRequiredEvent(
    val confirmation: AssistantConfirmation
) : AssistantEvent() {
    override fun toString(): String = "ConfirmationRequired(confirmation=$confirmation)"
}
