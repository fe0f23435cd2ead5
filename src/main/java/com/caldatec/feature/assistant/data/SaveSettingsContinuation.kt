/*
 * Saves the provider, key, model and temperature through the client and reports only whether the
 * call completed without throwing.
 */
package com.caldatec.feature.assistant.data

import assistant.AssistantSettings

class SaveSettingsContinuation(private val cache: RecentConversationCache, private val settings: AssistantSettings) {
    suspend operator fun invoke() =
        runCatching {
            cache.sseChatClient.saveSettings(
                settings.provider,
                settings.apiKey,
                settings.model,
                settings.temperature
            )
        }.isSuccess
}
