/*
 * Opens a server-sent event stream for one conversation and feeds its events to the producer
 * through ConversationStreamCallback.
 */
package com.caldatec.feature.assistant.data

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun AssistantApiClient.OpenConversationStream(
    conversationId: Long,
    streamToken: String,
    producer: ProducerScope<AssistantStreamEvent>
) {
    // The GET targets the conversation's stream endpoint, carries the stream token as a query
    // parameter and accepts text/event-stream.
    val request = androidx.camera.core.impl.e_2(13)
        .x("${com.caldatec.core.network.BackendAddress.apiV1}assistant/conversations/$conversationId/stream/?stream_token=$streamToken")
        .p("GET", null)
        .o("Accept", "text/event-stream")
        .f()
    val call = okHttpClient.a(request)
    call.d(ConversationStreamCallback(producer, this))
    val onClose = CancelCall(call)
    // Suspends until the producer channel closes or its scope is cancelled, then cancels the HTTP
    // call.
    producer.awaitClose(onClose)
}
