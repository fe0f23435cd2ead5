/*
 * Talks to the assistant backend over HTTP and turns its JSON replies into the app's model
 * objects, and also decodes single payloads from the assistant's event stream. Every network
 * method builds a path relative to `BackendAddress.apiV1` and goes through `request`, which wraps
 * OkHttp's asynchronous `enqueue` in a cancellable coroutine. `request` returns the body text on a
 * 2xx status and throws `IOException` otherwise. Replies are read with org.json `opt*` getters, so
 * a missing field becomes a default such as an empty string, 0 or false rather than an error.
 * `parseStreamEvent` works separately on already-received payloads, using a Moshi map adapter and
 * the shared companion helpers.
 */
package com.caldatec.feature.assistant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import assistant.AssistantAttachment
import assistant.AssistantConfirmation
import assistant.AssistantConversation
import model.AssistantDone
import model.AssistantEvent
import assistant.AssistantProviderStatus
import assistant.AssistantSuggestion
import model.AssistantSuggestionsEvent
import assistant.AssistantTelemetryToolStat
import model.AssistantToolResult
import model.AssistantToolStart
import assistant.CancelledEvent
import assistant.ChatMessage
import assistant.ConfirmationRequiredEvent
import assistant.ErrorEvent
import assistant.MessageRole
import assistant.MessageStatus
import assistant.ModelOption
import assistant.ProviderInfo
import assistant.StatusEvent
import assistant.Telemetry
import assistant.TextEvent
import assistant.UnknownEvent
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no mutable state besides the adapter. Every call goes through the given `okHttpClient`, so
 * any interceptors, timeouts or auth configured on it apply to all requests.
 */
class AssistantApiClient(
    internal val okHttpClient: OkHttpClient,
) {
    // Decodes stream event payloads into plain maps.
    private val mapAdapter: JsonAdapter<Map<String, Any?>> =
        Moshi.Builder().build().adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        )

    /**
     * Reads only what one response contains, whether a bare array or the "results" array of a
     * wrapper object. Entries that are not JSON objects are dropped before parsing.
     */
    suspend fun getConversations(): List<AssistantConversation> {
        val body = fetch("assistant/conversations/")
        return parseJsonObjectList(body).map(::parseConversation)
    }

    /**
     * A missing "providers" array gives an empty list, and non-object entries are skipped.
     * `toStringList` drops blank model and capability names.
     */
    suspend fun getProviders(): List<ProviderInfo> {
        val body = JSONObject(fetch("assistant/settings/providers/"))
        val providers = body.optJSONArray("providers") ?: JSONArray()
        return (0 until providers.length()).mapNotNull { index ->
            providers.optJSONObject(index)?.let { provider ->
                ProviderInfo(
                    id = provider.optString("id"),
                    name = provider.optString("name"),
                    models = provider.optJSONArray("models")?.toStringList().orEmpty(),
                    defaultModel = provider.optString("default_model"),
                    capabilities = provider.optJSONArray("capabilities")?.toStringList().orEmpty(),
                )
            }
        }
    }

    /**
     * The title is always sent, but a null or blank provider or model is left out of the payload
     * entirely rather than sent as an empty string.
     */
    suspend fun createConversation(title: String, llmProvider: String?, llmModel: String?): AssistantConversation {
        val payload = JSONObject().apply {
            put("title", title)
            if (!llmProvider.isNullOrBlank()) put("llm_provider", llmProvider)
            if (!llmModel.isNullOrBlank()) put("llm_model", llmModel)
        }
        return parseConversation(JSONObject(post("assistant/conversations/", payload)))
    }

    /**
     * Returned unparsed. The `JSONObject` constructor throws `JSONException` if the body is not a
     * JSON object.
     */
    suspend fun getSettings(): JSONObject = JSONObject(fetch("assistant/settings/"))

    /**
     * `optBoolean` yields false for a missing key, so an entry without "reachable" or "default"
     * reads as unreachable or non-default.
     */
    suspend fun getAvailableModels(): List<ModelOption> {
        val body = JSONObject(fetch("assistant/settings/available-models/"))
        val models = body.optJSONArray("models") ?: JSONArray()
        return (0 until models.length()).mapNotNull { index ->
            models.optJSONObject(index)?.let { option ->
                ModelOption(
                    provider = option.optString("provider"),
                    model = option.optString("model"),
                    capabilities = option.optJSONArray("capabilities")?.toStringList().orEmpty(),
                    reachable = option.optBoolean("reachable"),
                    default = option.optBoolean("default"),
                )
            }
        }
    }

    /**
     * A 2xx reply with missing fields gives empty strings for them, while a non-2xx reply surfaces
     * as an `IOException` from `request`.
     */
    suspend fun validateProvider(provider: String): AssistantProviderStatus {
        val body = JSONObject(fetch("assistant/settings/validate-provider/?provider=$provider"))
        return AssistantProviderStatus(
            provider = body.optString("provider"),
            status = body.optString("status"),
            message = body.optString("message"),
            model = body.optString("model"),
        )
    }

    /**
     * Attachments keep their list order, each sent as a data/media_type pair, and an empty list
     * still sends an empty array. The confirmation field has the same name as the token read from
     * "confirmation_required" stream events in `parseStreamEvent`. Returns an empty string, not an
     * exception, if the reply lacks "stream_token".
     */
    suspend fun initStream(
        conversationId: Long,
        content: String,
        attachments: List<AssistantAttachment>,
        confirmationToken: String?,
    ): String {
        val payload = JSONObject().apply {
            put("content", content)
            put("attachments", JSONArray().apply {
                attachments.forEach { attachment ->
                    put(JSONObject().apply {
                        put("data", attachment.base64Data)
                        put("media_type", attachment.mediaType)
                    })
                }
            })
            if (!confirmationToken.isNullOrBlank()) {
                put("confirmation_token", confirmationToken)
            }
        }
        val body = JSONObject(post("assistant/conversations/$conversationId/stream/init/", payload))
        return body.optString("stream_token")
    }

    /**
     * Role matching ignores case, and anything other than user or system, including a missing
     * role, becomes `Assistant`. Every loaded message is marked `Complete`.
     */
    suspend fun getMessages(conversationId: Long): List<ChatMessage> {
        val body = fetch("assistant/conversations/$conversationId/messages/")
        return parseJsonObjectList(body).map { item ->
            val role = when (item.optString("role").lowercase()) {
                "user" -> MessageRole.User
                "system" -> MessageRole.System
                else -> MessageRole.Assistant
            }
            // Worked cases for the id: 42 gives "42"; "abc" gives 0 from `optLong`, so the raw
            // "abc" is used. An id of 0 falls through to "0", and a missing id gives "".
            ChatMessage(
                // Prefer the positive numeric id; otherwise fall back to the raw "id" string.
                id = item.optLong("id").takeIf { it > 0L }?.toString() ?: item.optString("id"),
                role = role,
                content = item.optString("content"),
                status = MessageStatus.Complete,
                metadata = item.optJSONObject("metadata")?.toMap().orEmpty(),
                suggestions =
                    item.optJSONObject("metadata")
                        ?.optJSONArray("suggestions")
                        ?.let { array ->
                            (0 until array.length()).mapNotNull { index ->
                                array.optJSONObject(index)?.let { obj ->
                                    // The visible label falls back to the title, then to the prompt itself.
                                    val suggestionLabel =
                                        obj.optString("label").ifBlank {
                                            obj.optString("title").ifBlank { obj.optString("prompt") }
                                        }
                                    // Blank values fall through here: an empty prompt uses
                                    // "message". The type defaults to "send" and the group to
                                    // "Drill deeper" only when those keys are absent.
                                    AssistantSuggestion(
                                        label = suggestionLabel,
                                        prompt = obj.optString("prompt").ifBlank { obj.optString("message") },
                                        type = obj.optString("type", "send"),
                                        url = obj.optString("url"),
                                        group = obj.optString("group", "Drill deeper"),
                                    )
                                }
                            }
                        }.orEmpty(),
            )
        }
    }

    /**
     * A partial update that sends only the enabled flag. The server's JSON reply is returned as
     * is.
     */
    suspend fun setScheduleEnabled(
        id: Long,
        enabled: Boolean,
    ): JSONObject {
        val payload = JSONObject().apply {
            put("is_enabled", enabled)
        }
        return JSONObject(request("PATCH", "assistant/schedules/$id/", payload.toString().toRequestBody(JSON_MEDIA_TYPE)))
    }

    /**
     * Returns the server's "status" value, or "archived" when the reply has no such key.
     */
    suspend fun archiveConversation(id: Long): String {
        return JSONObject(post("assistant/conversations/$id/archive/", JSONObject())).optString("status", "archived")
    }

    /**
     * PATCH sends only the new title, and the reply is parsed as the updated conversation.
     */
    suspend fun renameConversation(
        id: Long,
        title: String,
    ): AssistantConversation {
        val payload = JSONObject().put("title", title)
        val response = JSONObject(request("PATCH", "assistant/conversations/$id/", payload.toString().toRequestBody(JSON_MEDIA_TYPE)))
        return parseConversation(response)
    }

    /**
     * The token is placed directly in the path, with no account context beyond what the shared
     * client adds.
     */
    suspend fun getSharedConversation(token: String): AssistantConversation {
        return parseConversation(JSONObject(fetch("assistant/conversations/shared/$token/")))
    }

    /**
     * The API key travels in the JSON body together with the provider, model and temperature.
     */
    suspend fun saveSettings(
        provider: String,
        apiKey: String,
        model: String,
        temperature: Double,
    ): JSONObject {
        val payload = JSONObject().apply {
            put("provider", provider)
            put("api_key", apiKey)
            put("model", model)
            put("temperature", temperature)
        }
        return JSONObject(post("assistant/settings/", payload))
    }

    /**
     * An empty JSON object is posted because `post` always needs a body.
     */
    suspend fun testSettings(): JSONObject {
        return JSONObject(post("assistant/settings/test/", JSONObject()))
    }

    /**
     * A DELETE reply may have no body, and `JSONObject("")` would throw, so a blank reply becomes
     * an empty object.
     */
    suspend fun resetSettings(): JSONObject {
        val response = request("DELETE", "assistant/settings/", null)
        return if (response.isBlank()) JSONObject() else JSONObject(response)
    }

    /**
     * The caller's payload is posted unchanged.
     */
    suspend fun submitFeedback(
        conversationId: Long,
        payload: JSONObject,
    ): JSONObject {
        return JSONObject(post("assistant/conversations/$conversationId/feedback/", payload))
    }

    /**
     * "period_days" falls back to 7 only when the reply omits it; the requested period is not used
     * as the fallback. A missing summary gives all zeros. A summary lacking a double field gives
     * NaN, because `optDouble` defaults to NaN.
     */
    suspend fun getTelemetry(periodDays: Int): Telemetry {
        val body = JSONObject(fetch("assistant/telemetry/?period_days=$periodDays"))
        val summary = body.optJSONObject("summary")
        val topTools = body.optJSONArray("top_tools")
        val recentFailures = body.optJSONArray("recent_failures")
        return Telemetry(
            periodDays = body.optInt("period_days", 7),
            summary = if (summary == null) {
                Telemetry.Summary(0, 0, 0, 0.0, 0.0, 0, 0, 0.0)
            } else {
                Telemetry.Summary(
                    totalCalls = summary.optInt("total_calls"),
                    successCalls = summary.optInt("success_calls"),
                    failedCalls = summary.optInt("failed_calls"),
                    successRate = summary.optDouble("success_rate"),
                    avgDurationMs = summary.optDouble("avg_duration_ms"),
                    p95DurationMs = summary.optInt("p95_duration_ms"),
                    assistantMessages = summary.optInt("assistant_messages"),
                    estimatedCostUsd = summary.optDouble("estimated_cost_usd"),
                )
            },
            topTools = topTools?.let { array ->
                (0 until array.length()).mapNotNull { index ->
                    array.optJSONObject(index)?.let { item ->
                        AssistantTelemetryToolStat(
                            toolName = item.optString("tool_name"),
                            calls = item.optInt("calls"),
                            failed = item.optInt("failed"),
                            successRate = item.optDouble("success_rate"),
                            avgDurationMs =
                                if (item.has("avg_duration_ms") && !item.isNull("avg_duration_ms")) {
                                    // The explicit has/isNull check keeps a missing or null
                                    // average as null. `optDouble` alone would give NaN.
                                    item.optDouble("avg_duration_ms")
                                } else {
                                    null
                                },
                        )
                    }
                }
            }.orEmpty(),
            recentFailures = recentFailures?.let { array ->
                (0 until array.length()).mapNotNull { index ->
                    array.optJSONObject(index)?.let { item ->
                        Telemetry.Failure(
                            id = item.optLong("id"),
                            toolName = item.optString("tool_name"),
                            conversationId = item.optLong("conversation_id"),
                            errorMessage = item.optString("error_message"),
                            durationMs = item.optInt("duration_ms"),
                            createdAt = item.optString("created_at"),
                        )
                    }
                }
            }.orEmpty(),
        )
    }

    /**
     * Only an exact "[DONE]" string is the end marker, with no trimming. Moshi decodes nested
     * objects as `Map`, arrays as `List` and every number as `Double`, so a numeric text content
     * of 3 becomes "3.0".
     */
    fun parseStreamEvent(payload: String): AssistantEvent {
        val trimmed = payload
        if (trimmed == "[DONE]") return AssistantDone
        return try {
            // A literal `null` payload decodes to null, becomes an empty map and ends as
            // `UnknownEvent` with an empty type. Malformed JSON throws and lands in the catch
            // below.
            val json = mapAdapter.fromJson(trimmed).orEmpty()
            val type = json["type"] as? String ?: ""
            when (type) {
                "token", "text" -> TextEvent(content = json["content"]?.toString().orEmpty())
                "tool_completed", "tool_result" -> {
                    // A tool result counts as an error if its outputs hold a non-null "error", or
                    // if the status equals FAILED in any case. For example, {"status":"failed"}
                    // gives true.
                    val content = json["content"].toStringMap()
                    val output = content["outputs"].toStringMap()
                    AssistantToolResult(
                        toolName = content["tool_name"]?.toString().orEmpty(),
                        output = output,
                        isError = output["error"] != null || content["status"]?.toString().equals("FAILED", ignoreCase = true),
                    )
                }
                "tool_start", "tool_started" -> {
                    // Missing or non-object inputs become an empty map through `toStringMap`.
                    val content = json["content"].toStringMap()
                    AssistantToolStart(
                        toolName = content["tool_name"]?.toString().orEmpty(),
                        reason = content["reason"]?.toString().orEmpty(),
                        inputs = content["inputs"].toStringMap(),
                    )
                }
                "status" -> StatusEvent(
                    content = when (val content = json["content"]) {
                        is JSONObject -> content.optString("description").ifBlank { content.toString() }
                        is Map<*, *> -> content.toStringMap()["description"]?.toString().orEmpty().ifBlank { content.toString() }
                        is JSONArray -> content.toString()
                        // With no content the status text is empty. A map without a description
                        // falls back to the whole map's text form.
                        null -> ""
                        else -> content.toString()
                    },
                    status = json["status"]?.toString().orEmpty(),
                )
                "suggestions" -> AssistantSuggestionsEvent(
                    suggestions = parseSuggestions(
                        (json["content"] as? List<*>)
                            ?.mapNotNull { it.toStringMap().takeIf { m -> m.isNotEmpty() } }
                            .orEmpty(),
                    ),
                )
                "error" -> ErrorEvent(
                    content = json["content"]?.toString() ?: "Unable to process. Please try again.",
                    metadata = json["metadata"].toStringMap(),
                )
                "confirmation_required" -> ConfirmationRequiredEvent(
                    confirmation =
                        AssistantConfirmation(
                            description = json["content"].toStringMap()["description"]?.toString()
                                ?: "Please confirm this action.",
                            token = json["content"].toStringMap()["confirmation_token"]?.toString().orEmpty(),
                            toolName = json["content"].toStringMap()["tool_name"]?.toString().orEmpty(),
                        ),
                )
                "cancelled" -> CancelledEvent(
                    content = json["content"]?.toString() ?: "Task cancelled.",
                )
                "done" -> AssistantDone
                else -> UnknownEvent(type = type, raw = trimmed)
            }
        } catch (e: Exception) {
            // Any exception, including a failed cast, collapses into this generic error, and the
            // raw payload is not kept.
            ErrorEvent("Failed to parse assistant response.", emptyMap())
        }
    }

    /**
     * GET requests never carry a body.
     */
    internal suspend fun fetch(path: String): String = request("GET", path, null)

    /**
     * Every POST goes out as UTF-8 JSON, even an empty object.
     */
    private suspend fun post(
        path: String,
        body: JSONObject,
    ): String = request("POST", path, body.toString().toRequestBody(JSON_MEDIA_TYPE))

    /**
     * The URL is the `apiV1` prefix plus the path joined directly, which is why the paths carry no
     * leading slash. OkHttp requires a body for POST and PATCH, so a null body is replaced with an
     * empty JSON one. Other methods pass the body through as is.
     */
    internal suspend fun request(
        method: String,
        path: String,
        body: RequestBody?,
    ): String =
        suspendCancellableCoroutine { continuation ->
            val builder = Request.Builder().url("${com.caldatec.core.network.BackendAddress.apiV1}$path")
            when (method) {
                "GET" -> builder.get()
                "POST" -> builder.post(body ?: ByteArray(0).toRequestBody(JSON_MEDIA_TYPE))
                "PATCH" -> builder.patch(body ?: ByteArray(0).toRequestBody(JSON_MEDIA_TYPE))
                "DELETE" -> builder.delete()
                else -> builder.method(method, body)
            }
            val request = builder.build()

            val call = okHttpClient.newCall(request)
            // Cancelling the coroutine cancels the HTTP call, so an abandoned request does not
            // keep running.
            continuation.invokeOnCancellation {
                call.cancel()
            }

            call.enqueue(
                object : Callback {
                    override fun onFailure(
                        call: Call,
                        e: IOException,
                    ) {
                        // `call.cancel()` itself triggers `onFailure`. Once the coroutine has been
                        // cancelled, that resulting `IOException` is not delivered.
                        if (!continuation.isCancelled) {
                            continuation.resumeWithException(e)
                        }
                    }

                    override fun onResponse(
                        call: Call,
                        response: Response,
                    ) {
                        // `use` closes the response on every path, including the early returns
                        // below.
                        response.use {
                            val payload =
                                try {
                                    // The whole body is read before the status check so that error
                                    // replies can be searched for a message.
                                    it.body!!.string()
                                } catch (e: IOException) {
                                    continuation.resumeWithException(e)
                                    return
                                }
                            // `isSuccessful` covers only 200–299. Callers therefore see
                            // `IOException` for both transport failures and HTTP errors.
                            if (!it.isSuccessful) {
                                continuation.resumeWithException(
                                    IOException(extractErrorMessage(payload, it.code)),
                                )
                                return
                            }
                            continuation.resume(payload)
                        }
                    }
                },
            )
        }

    private fun extractErrorMessage(
        payload: String,
        code: Int,
    ): String {
        // The message is looked up in the order error, detail, message, and then the generic text.
        // For example, {"detail":"Not found."} gives "Not found.", while a 404 with an HTML body
        // fails to parse and gives "Assistant request failed (404)".
        return try {
            val body = JSONObject(payload)
            body.optString("error").ifBlank {
                body.optString("detail").ifBlank {
                    body.optString("message")
                }
            }.ifBlank { "Assistant request failed ($code)" }
        } catch (e: Exception) {
            "Assistant request failed ($code)"
        }
    }

    /**
     * Missing fields become 0 or an empty string, so a malformed reply still yields a conversation
     * with id 0.
     */
    private fun parseConversation(obj: JSONObject): AssistantConversation =
        AssistantConversation(
            id = obj.optLong("id"),
            publicId = obj.optString("public_id"),
            title = obj.optString("title"),
            status = obj.optString("status"),
            llmProvider = obj.optString("llm_provider"),
            llmModel = obj.optString("llm_model"),
            totalTokensUsed = obj.optInt("total_tokens_used"),
            messageCount = obj.optInt("message_count"),
            createdAt = obj.optString("created_at"),
            updatedAt = obj.optString("updated_at"),
        )

    private companion object {
        // Shared by every JSON body this client sends.
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        // Accepts either a bare JSON array or an object with a "results" array.
        private fun parseJsonObjectList(payload: String): List<JSONObject> {
            val trimmed = payload.trim()
            // "[...]" parses as an array, {"results":[...]} uses that array, and {"count":0}
            // yields nothing. Text that is not JSON throws `JSONException`.
            val arr = if (trimmed.startsWith("[")) JSONArray(trimmed) else JSONObject(trimmed).optJSONArray("results") ?: JSONArray()
            return (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }
        }

        // Blank entries are dropped, so the result can be shorter than the array.
        fun JSONArray.toStringList(): List<String> =
            (0 until length()).mapNotNull { idx ->
                optString(idx).takeIf { it.isNotBlank() }
            }

        // Nested arrays and objects are converted recursively, so the result contains only Kotlin
        // lists, maps and plain values.
        fun org.json.JSONArray.toList(): List<Any?> =
            (0 until length()).mapIndexed { index, _ ->
                when (val value = opt(index)) {
                    is JSONObject -> value.toMap()
                    is JSONArray -> value.toList()
                    JSONObject.NULL -> null
                    else -> value
                }
            }

        fun JSONObject.toMap(): MutableMap<String, Any?> =
            mutableMapOf<String, Any?>().also { map ->
                keys().forEach { key ->
                    map[key] =
                        when (val value = opt(key)) {
                            is JSONObject -> value.toMap()
                            is JSONArray -> value.toList()
                            // The `JSONObject.NULL` sentinel is turned into a real null, so
                            // metadata readers never meet the org.json placeholder.
                            JSONObject.NULL -> null
                            else -> value
                        }
                }
            }

        // Anything that is not a map becomes an empty map. Chained lookups such as
        // content-then-description therefore return null instead of throwing. Keys are turned into
        // strings, so a null key becomes "null".
        fun Any?.toStringMap(): Map<String, Any?> {
            return when (this) {
                is Map<*, *> -> this.mapKeys { entry -> entry.key.toString() as String }
                else -> emptyMap()
            }
        }

        // Unlike the history parser in `getMessages`, this checks only for null, so an empty label
        // is kept instead of falling through to the title. Items with none of label, title or
        // prompt are dropped.
        fun parseSuggestions(items: List<Map<String, Any?>>): List<AssistantSuggestion> =
            items.mapNotNull { item ->
                val title =
                    item["label"]?.toString()
                        ?: item["title"]?.toString()
                        ?: item["prompt"]?.toString()
                        ?: return@mapNotNull null
                AssistantSuggestion(
                    label = title,
                    prompt = item["prompt"]?.toString() ?: item["message"]?.toString().orEmpty(),
                    type = item["type"]?.toString() ?: "send",
                    url = item["url"]?.toString().orEmpty(),
                    group = item["group"]?.toString() ?: "Drill deeper",
                )
            }
    }
}
