package com.caldatec.feature.assistant.presentation.components

// Click action that starts the assistant with the weekly report prompt.
internal fun generateReportPrompt(onStartPrompt: (String) -> Unit): () -> Unit = {
    onStartPrompt("Generate weekly report")
}
