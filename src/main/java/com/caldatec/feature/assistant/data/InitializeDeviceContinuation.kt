/*
 * Calls resetSettings and returns true, or false if the call throws.
 */
package com.caldatec.feature.assistant.data

suspend fun RecentConversationCache.InitializeDeviceContinuation(): Boolean {
    return runCatching {
                sseChatClient.resetSettings()
                true
            }.getOrDefault(false)
}
