package com.caldatec.feature.assistant.presentation

import kotlinx.coroutines.flow.update
import assistant.ExportFormat

internal suspend fun AssistantViewModel.exportConversationAction(conversationId: Long, format: ExportFormat) {
    // Set before the IO work starts, so the progress text is visible during the export.
    _state.update { it.copy(statusMessage = "Exporting...") }

    val result = runCatching {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            repository.exportConversation(conversationId, format)
        }
    }

    result.onSuccess {
        _state.update { current -> current.copy(statusMessage = "Exported successfully") }
    }

    // Both error and statusMessage are set here, so the progress text does not remain after a failed export.
    result.onFailure { exception ->
        if (exception is kotlinx.coroutines.CancellationException) throw exception
        _state.update { current -> current.copy(statusMessage = "Export failed", error = exception.message ?: "Failed to export") }
    }
}
