/*
 * Loads a shared conversation when the non-blank initial prompt starts with the share prefix,
 * using the text after the prefix as the code.
 */
package com.caldatec.feature.assistant.presentation

internal suspend fun AssistantInitialPromptEffect2(
    viewModel: AssistantViewModel,
    initialPrompt: String?
) {
    val sharePrefix = "https://app.shared-chat.example/assistant/c/"
    if (initialPrompt != null && initialPrompt.isNotBlank()) {
        if (initialPrompt.startsWith(sharePrefix)) {
            // Slashes are trimmed at both ends, so "abc/" gives "abc"; a bare prefix leaves a
            // blank code and nothing is loaded.
            val code = initialPrompt.substringAfter(sharePrefix).trim('/')
            if (code.isNotBlank()) {
                viewModel.loadSharedConversation(code)
            }
        }
    }
}
