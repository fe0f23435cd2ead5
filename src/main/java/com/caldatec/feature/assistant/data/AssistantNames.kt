package com.caldatec.feature.assistant.data

// The assistant's types under the names this package's files use.

/** A streamed reply's event (assistant.AssistantEvent). */
typealias AssistantStreamEvent = assistant.AssistantEvent

/** A chat message (assistant.ChatMessage). */
typealias AssistantMessage = assistant.ChatMessage
