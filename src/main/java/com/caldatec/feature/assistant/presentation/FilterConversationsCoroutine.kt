package com.caldatec.feature.assistant.presentation

import kotlinx.coroutines.CoroutineScope
import model.AssistantModel

class FilterConversationsCoroutine(
    private val viewModel: AssistantViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only models whose isAvailable is true are kept.
        runCatching {
            fetchAvailableAssistantModels(viewModel.repository).filter(AssistantModel::isAvailable)
        }.onSuccess { models ->
            val selected = models.firstOrNull(AssistantModel::isSelected)
                ?: models.lastOrNull()
            // If no kept model is marked selected, the last one is chosen; with none kept, none is
            // selected. A failed fetch leaves the state unchanged.
            viewModel.state = viewModel.state.copy(
                models = models,
                selectedModel = selected,
            )
        }
    }
}
