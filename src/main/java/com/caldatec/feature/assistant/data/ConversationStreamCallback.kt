package com.caldatec.feature.assistant.data

import assistant.AssistantDone
import java.io.IOException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The reply stream's OkHttp callback (R8 merged it into another class; OpenConversationStream's `ih(producer, 4, this)`):
 * reads the text/event-stream body, hands each event's data to [AssistantApiClient.parseStreamEvent] and sends the
 * events to [producer]; the stream ends at "done"/[DONE], at the end of the body or with the call's failure.
 */
class ConversationStreamCallback(
    private val producer: ProducerScope<AssistantStreamEvent>,
    private val client: AssistantApiClient,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        producer.close(e)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (!it.isSuccessful) {
                producer.close(IOException("Assistant stream failed (${it.code})"))
                return
            }
            try {
                val source = it.body!!.source()
                val data = StringBuilder()
                while (true) {
                    val line = source.readUtf8Line() ?: break
                    when {
                        // A blank line ends an event: its data lines, joined, are the payload.
                        line.isEmpty() -> if (data.isNotEmpty()) {
                            val event = client.parseStreamEvent(data.toString())
                            data.setLength(0)
                            producer.trySendBlocking(event)
                            if (event === AssistantDone) break
                        }
                        line.startsWith("data:") -> {
                            if (data.isNotEmpty()) data.append('\n')
                            data.append(line.removePrefix("data:").removePrefix(" "))
                        }
                    }
                }
                producer.close()
            } catch (e: IOException) {
                producer.close(e)
            }
        }
    }
}
