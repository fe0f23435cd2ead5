package com.google.android.gms.internal.mlkit_vision_barcode

import assistant.ChatMessage
import assistant.MessageRole

/** The assistant's welcome message (a), moved by R8 into this class. */
object ne {
    /** The greeting that opens a new chat; its id starts with "welcome" so the first send drops it. */
    @JvmStatic
    fun a(): ChatMessage = ChatMessage(
        id = "welcome",
        role = MessageRole.Assistant,
        content = "Hi, welcome! I can answer questions about your sales, stock and customers, and help you act on them.",
    )
}
