/*
 * Builds an attachment from the uri and appends it to the state's attachments unless it exceeds a
 * size limit; a size problem or a failed build sets error instead.
 */
package com.caldatec.feature.assistant.presentation

import android.net.Uri

suspend fun AssistantViewModel.attachFileSuspend(uri: Uri) {
    val attachment = runCatching { buildAttachment(uri) }

    attachment.onSuccess { added ->
        val existingSize = state.attachments.sumOf { it.sizeBytes }
        val totalSize = existingSize + added.sizeBytes
        // The per-file check runs first. For example, 15000000 bytes already attached plus a
        // 6000000-byte file passes it, but the total is 21000000, which is over 20971520.
        if (added.sizeBytes > 10485760L) {
            state = state.copy(error = "Each file must be 5 MB or smaller.")
        } else if (totalSize > 20971520L) {
            state = state.copy(error = "Attachments must be 20 MB or smaller in total.")
        } else {
            state = state.copy(attachments = state.attachments + added, error = null)
        }
    }

    attachment.onFailure {
        state = state.copy(error = it.message ?: "Could not attach file")
    }
}
