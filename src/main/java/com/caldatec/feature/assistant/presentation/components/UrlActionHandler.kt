/*
 * Builds a click action that opens a non-blank url in a viewing activity when type is "open_url";
 * every other type, "retry_message" included, does nothing.
 */
package com.caldatec.feature.assistant.presentation.components

import android.content.Context
import android.content.Intent
import android.net.Uri

internal fun urlActionHandler(
    type: String,
    url: String,
    context: Context,
): () -> Unit = {
    when (type) {
        "open_url" -> {
            if (url.isNotBlank()) {
                try {
                    // startActivity throws when no app can handle the URI, and the catch swallows
                    // that so the click never crashes.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    // The URL cannot be opened; ignore
                }
            }
        }
        "retry_message" -> {
            // Retrying is not handled here
        }
    }
}
