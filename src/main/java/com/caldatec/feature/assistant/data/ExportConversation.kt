/*
 * Returns the server's export of one conversation as text. The format's enum name is lowercased
 * into the query, so MARKDOWN is sent as format=markdown.
 */
package com.caldatec.feature.assistant.data

import assistant.ExportFormat

suspend fun RecentConversationCache.ExportConversation(conversationId: Long, format: ExportFormat): String {
    return sseChatClient.fetch(
        "assistant/conversations/$conversationId/export/?format=${format.name.lowercase()}"
    )
}
