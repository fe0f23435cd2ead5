package com.caldatec.feature.assistant.presentation

suspend fun AssistantViewModel.deleteConversationSuspend(conversationId: Long?) {
    // A null id throws inside runCatching, so nothing is deleted and the error is passed on to the caller.
    runCatching { repository.deleteConversation(conversationId!!) }.getOrThrow()
}
