/*
 * Stores a local copy of the most recent assistant conversations in a private SharedPreferences
 * file and reads it back. cacheConversations turns up to 25 conversations into one JSON array
 * string under the key "conversations". loadConversations parses that string back into
 * AssistantConversation objects. Each save replaces the whole stored list.
 */
package com.caldatec.feature.assistant.data

import android.content.Context
import android.content.SharedPreferences
import assistant.AssistantConversation
import org.json.JSONArray
import org.json.JSONObject

class RecentConversationCache(val sseChatClient: AssistantApiClient, context: Context) {

    /**
     * The save and load methods both use this one preferences file, so they always read and write
     * the same entry.
     */
    val preferences: SharedPreferences =
        context.getSharedPreferences(
            "assistant_recent_cache",
            Context.MODE_PRIVATE
        )

    fun cacheConversations(conversations: List<AssistantConversation>) {
        val array = JSONArray()
        // Only the first 25 entries are kept, in their given order. For example, with 40
        // conversations, indices 0 to 24 are saved and the other 15 are dropped.
        conversations.take(25).forEach { conversation ->
            array.put(
                JSONObject().apply {
                    put("id", conversation.id)
                    put("public_id", conversation.publicId)
                    put("title", conversation.title)
                    put("status", conversation.status)
                    put("llm_provider", conversation.llmProvider)
                    put("llm_model", conversation.llmModel)
                    put("total_tokens_used", conversation.totalTokensUsed)
                    put("message_count", conversation.messageCount)
                    put("created_at", conversation.createdAt)
                    put("updated_at", conversation.updatedAt)
                }
            )
        }
        // This replaces the previous array. apply() writes in the background, so nothing reports a
        // failed write.
        preferences.edit().putString("conversations", array.toString()).apply()
    }

    fun loadConversations(): List<AssistantConversation> {
        // If nothing has been saved yet, the default "[]" parses to an empty list.
        val raw = preferences.getString("conversations", "[]").orEmpty()
        // Malformed stored JSON gives an empty list instead of throwing.
        return runCatching {
            val array = JSONArray(raw)
            (0 until array.length()).mapNotNull { index ->
                val item = array.optJSONObject(index) ?: return@mapNotNull null
                // Missing fields fall back to the opt defaults: 0 for id and the counts, and an
                // empty string for the text fields.
                AssistantConversation(
                    id = item.optLong("id"),
                    publicId = item.optString("public_id"),
                    title = item.optString("title"),
                    status = item.optString("status"),
                    llmProvider = item.optString("llm_provider"),
                    llmModel = item.optString("llm_model"),
                    totalTokensUsed = item.optInt("total_tokens_used"),
                    messageCount = item.optInt("message_count"),
                    createdAt = item.optString("created_at"),
                    updatedAt = item.optString("updated_at")
                )
            }
        }.getOrDefault(emptyList())
    }
}
