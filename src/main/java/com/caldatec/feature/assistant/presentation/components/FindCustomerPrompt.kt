package com.caldatec.feature.assistant.presentation.components

// Click action that starts the assistant with the customer lookup prompt.
internal fun findCustomerPrompt(onStartPrompt: (String) -> Unit): () -> Unit = {
    onStartPrompt("Find customer by name")
}
