/*
 * Sends a DELETE to the conversation's stream endpoint and leaves the local conversation cache
 * unchanged.
 */
package com.caldatec.feature.assistant.data

suspend fun RecentConversationCache.DeleteConversationStream(conversationId: Long) {
    sseChatClient.request("DELETE", "assistant/conversations/$conversationId/stream/", null)
}
