package model

// The assistant's types under the names of this made-up package, as the assistant's files import them.

/** A conversation of the assistant (assistant.AssistantConversation). */
typealias Conversation = assistant.AssistantConversation

/** A chat message (assistant.ChatMessage). */
typealias ChatMessage = assistant.ChatMessage

/** A chat message (assistant.ChatMessage), as the message list names it. */
typealias AssistantMessage = assistant.ChatMessage

/** Who wrote a message (assistant.MessageRole). */
typealias AssistantRole = assistant.MessageRole

/** A model choice (assistant.ModelOption). */
typealias AssistantModel = assistant.ModelOption

/** A streamed reply's event (assistant.AssistantEvent) and its kinds. */
typealias AssistantEvent = assistant.AssistantEvent
typealias AssistantDone = assistant.AssistantDone
typealias AssistantToolStart = assistant.AssistantToolStart
typealias AssistantToolResult = assistant.AssistantToolResult
typealias AssistantSuggestionsEvent = assistant.AssistantSuggestionsEvent

/** A failed tool call of the telemetry (assistant.Telemetry.Failure). */
typealias AssistantFailure = assistant.Telemetry.Failure

/** A failed tool call, as the telemetry's failure rows name it (assistant.Telemetry.Failure). */
typealias ProviderListItem = assistant.Telemetry.Failure

/** A mission (missions carry no data the app reads; none is made). */
typealias AssistantMission = Nothing

/** A mission of the missions sheet. */
typealias AssistantMissionItem = Nothing
