/*
 * Function values that select a message's text or a conversation's title, or always return null.
 */
package com.caldatec.feature.assistant.presentation

import model.ChatMessage
import model.Conversation

val messageTextSelector: (ChatMessage) -> String = ChatMessage::text

/**
 * Integer division truncates toward zero: 10 gives 2, 3 gives 0.
 */
val columnCountMapper: (Int) -> Int = { it / 4 }

val nullSelector: (Any?) -> Any? = { null }

val conversationTitleSelector: (Conversation) -> String = Conversation::title

val emptySelector: (Any?) -> Any? = { null }
