/*
 * Returns whatever sseChatClient.archiveConversation yields for the given conversation id.
 */
package com.caldatec.feature.assistant.data

suspend fun RecentConversationCache.FetchConversation(conversationId: Long) = sseChatClient.archiveConversation(conversationId)
