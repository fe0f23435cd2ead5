/*
 * Shares the active conversation's public link through the system share chooser.
 */
package com.caldatec.feature.assistant.presentation

import android.content.Context
import android.content.Intent
import model.Conversation

class ShareConversationAction(
    private val viewModel: AssistantViewModel,
    private val activeConv: Conversation,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Prefers the entry in the conversations list with the same id and falls back to
        // activeConversation only while its id still matches; if neither is found, nothing is
        // shared.
        val conversation =
            run {
                val cid = activeConv.id
                viewModel.getState().conversations.find { it.id == cid }
                    ?: viewModel.getState().activeConversation?.takeIf { it.id == cid }
            }
        // A missing or blank publicId also ends the action silently; otherwise a plain-text
        // ACTION_SEND intent carrying a link built from publicId is wrapped in a chooser.
        conversation?.publicId?.takeIf { it.isNotBlank() }?.let { publicId ->
            val shareUrl = "https://share.example/assistant/c/$publicId"
            context.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, shareUrl)
                    },
                    "Share conversation"
                )
            )
        }
    }
}
