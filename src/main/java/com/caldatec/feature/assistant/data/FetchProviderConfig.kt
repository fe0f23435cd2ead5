package com.caldatec.feature.assistant.data

import assistant.AssistantSettings

/**
 * Maps the settings JSON from the client into AssistantSettings and returns null if either the
 * request or the mapping throws.
 */
suspend fun RecentConversationCache.FetchProviderConfig(): AssistantSettings? {
    return runCatching {
                val json = sseChatClient.getSettings()
                // Missing text fields fall back to optString's default, and a missing temperature
                // becomes 0.7.
                AssistantSettings(
                    provider = json.optString("provider"),
                    apiKey = json.optString("api_key"),
                    model = json.optString("model"),
                    temperature = json.optDouble("temperature", 0.7)
                )
            }.getOrNull()
}
