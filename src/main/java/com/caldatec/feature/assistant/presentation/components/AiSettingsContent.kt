/*
 * Composable that hands the AI settings state and every callback, unchanged, to ProviderSettings,
 * and adds no layout or logic of its own. The caller owns all state, from the chosen provider and
 * key to the testing and saving flags, and learns of each edit only through the callbacks.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composable
import assistant.AssistantProviderStatus
import assistant.AssistantSettings
import assistant.ProviderInfo

@Composable
fun AiSettingsContent(
    settings: AssistantSettings,
    providers: List<ProviderInfo>,
    isTesting: Boolean,
    testResult: AssistantProviderStatus?,
    isSaving: Boolean,
    saved: Boolean,
    onUpdateProvider: (String) -> Unit,
    onUpdateApiKey: (String) -> Unit,
    onUpdateModel: (String) -> Unit,
    onUpdateTemperature: (Float) -> Unit,
    onTestConnection: () -> Unit,
    onValidateProvider: (String) -> Unit,
    onSave: () -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Arguments are passed by name one for one, so a new parameter must be added both to this
    // signature and to this call.
    ProviderSettings(
        settings = settings,
        providers = providers,
        isTesting = isTesting,
        testResult = testResult,
        isSaving = isSaving,
        saved = saved,
        onUpdateProvider = onUpdateProvider,
        onUpdateApiKey = onUpdateApiKey,
        onUpdateModel = onUpdateModel,
        onUpdateTemperature = onUpdateTemperature,
        onTestConnection = onTestConnection,
        onValidateProvider = onValidateProvider,
        onSave = onSave,
        onClear = onClear,
        onDismiss = onDismiss,
    )
}
