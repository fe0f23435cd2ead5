package domain

// The assistant's types under the names of this made-up package, as the assistant's components import them.

/** A mission (missions carry no data the app reads; none is made). */
typealias AssistantMission = Nothing

/** An attachment of the message being written (assistant.AssistantAttachment). */
typealias MessageAttachment = assistant.AssistantAttachment
