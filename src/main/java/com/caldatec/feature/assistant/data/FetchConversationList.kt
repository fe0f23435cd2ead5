/*
 * Returns the result of sseChatClient.getAvailableModels, with no caching or error handling.
 */
package com.caldatec.feature.assistant.data

suspend fun RecentConversationCache.FetchConversationList() = sseChatClient.getAvailableModels()
