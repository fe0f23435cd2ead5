package com.caldatec.feature.assistant.data

import org.json.JSONObject

class SubmitFeedbackContinuation(private val cache: RecentConversationCache, private val conversationId: Long, private val messageId: String, private val rating: Int, private val comment: String, private val flagged: Boolean) {
    suspend operator fun invoke() =
        runCatching {
            // Keys are sent in snake_case; any error building or submitting the payload is
            // rethrown, so the caller shows it.
            val payload = JSONObject()
            payload.put("message_id", messageId)
            payload.put("rating", rating)
            payload.put("comment", comment)
            payload.put("flagged", flagged)
            cache.sseChatClient.submitFeedback(conversationId, payload)
        }.onFailure { throw it }.isSuccess
}
