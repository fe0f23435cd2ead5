package com.caldatec.feature.assistant.presentation

suspend fun AssistantViewModel.deleteConversationSuspend(conversationId: Long?) {
    // A null id throws inside runCatching, so nothing is deleted and no error is reported.
    runCatching { repository.deleteConversation(conversationId!!) }
}
