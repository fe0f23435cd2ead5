/*
 * Handles a tap on an assistant suggestion. A navigate suggestion with a non-blank URL opens that
 * URL through a view intent, and every other type goes to the onSuggestion callback.
 */
package com.caldatec.feature.assistant.presentation.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import assistant.AssistantSuggestion

class SuggestionClickAction(
    private val suggestion: AssistantSuggestion,
    private val context: Context,
    private val onSuggestion: (AssistantSuggestion) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (suggestion.type) {
            "navigate" -> {
                val url = suggestion.url
                // A blank URL, whether empty or only spaces, makes a navigate tap do nothing at
                // all, and onSuggestion is not called in that case.
                if (!url.isBlank()) {
                    try {
                        context.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(url)
                            )
                        )
                    } catch (e: Exception) {
                        // Links that no installed app can open are ignored
                    }
                }
            }

            "prefill" -> {
                onSuggestion(suggestion)
            }

            else -> {
                onSuggestion(suggestion)
            }
        }
    }
}
