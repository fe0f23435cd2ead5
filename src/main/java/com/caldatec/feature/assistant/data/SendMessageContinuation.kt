/*
 * Starts a message stream for a conversation with its text, attachments and optional confirmation
 * token; unlike the fetches, it catches no exceptions here.
 */
package com.caldatec.feature.assistant.data

import assistant.AssistantAttachment

class SendMessageContinuation(private val cache: RecentConversationCache, private val conversationId: Long, private val content: String, private val attachments: List<AssistantAttachment>, private val confirmationToken: String?) {
    suspend operator fun invoke() =
        cache.sseChatClient.initStream(conversationId, content, attachments, confirmationToken)
}
