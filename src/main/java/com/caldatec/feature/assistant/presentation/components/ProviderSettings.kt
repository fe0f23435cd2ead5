/*
 * Shows the assistant provider settings as a fully expanded bottom sheet, with an optional confirm
 * dialog for clearing them. Only the sheet-local state lives here: whether the menu is expanded,
 * whether the clear dialog is showing, and which provider is selected. All edits, tests, saves and
 * clears go out through the caller's callbacks, and ProviderSettingsScaffold draws the content.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.caldatec.core.ui.theme.AppColors
import assistant.AssistantProviderStatus
import assistant.AssistantSettings
import assistant.ProviderInfo

/**
 * Colours keyed by lowercase provider ids. A lookup with any other key, including one with
 * different case, returns null from get.
 */
val providerColors = mapOf(
    "openai" to Color(0xFF10A37F),
    "anthropic" to Color(0xFFD4A574),
    "google" to Color(0xFF4285F4),
    "deepseek" to Color(0xFF4F6CF7),
    "glm" to Color(0xFF7C3AED),
    "chutes" to Color(0xFFF59E0B),
    "local" to Color(0xFF6B7280)
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProviderSettings(
    settings: AssistantSettings?,
    providers: List<ProviderInfo>,
    isLoading: Boolean,
    status: AssistantProviderStatus?,
    showKey: Boolean,
    showModel: Boolean,
    onUpdateProvider: (String) -> Unit,
    onUpdateApiKey: (String) -> Unit,
    onUpdateModel: (String) -> Unit,
    onUpdateTemperature: (Double) -> Unit,
    onTestConnection: () -> Unit,
    onValidateProvider: (String) -> Unit,
    onSave: () -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit
) {
    // Passed to the scaffold as expanded, and changed through onExpandedChange.
    var expanded by remember { mutableStateOf(false) }
    // While this is true, the clear dialog is drawn on top of the sheet.
    var showClearConfirm by remember { mutableStateOf(false) }
    // Keyed on settings, so the selection resets whenever a different settings object arrives. It
    // uses the saved provider first, then the first listed provider, and lowercases the id either
    // way.
    var selectedProvider by remember(settings) { mutableStateOf(settings?.provider?.lowercase() ?: providers.firstOrNull()?.provider?.lowercase() ?: "") }

    // Closing the dialog or pressing Cancel only hides it. onClear runs only after the user
    // confirms.
    if (showClearConfirm) {
        AlertDialog(
            onDismissRequest = { showClearConfirm = false },
            confirmButton = {
                TextButton(onClick = {
                    showClearConfirm = false
                    onClear()
                }) {
                    Text("Clear")
                }
            },
            dismissButton = {
                TextButton(onClick = { showClearConfirm = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Clear settings?") },
            text = { Text("The saved provider configuration will be removed.") }
        )
    }

    // skipPartiallyExpanded opens the sheet at full height. Dismissing it calls onDismiss and does
    // not save anything.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = AppColors.surface
    ) {
        // The scaffold reports changes to the selection and to the expanded state through these
        // lambdas. A clear request only opens the confirm dialog and never calls onClear directly.
        ProviderSettingsScaffold(
            showModel = showModel,
            providers = providers,
            settings = settings,
            onUpdateApiKey = onUpdateApiKey,
            onUpdateTemperature = onUpdateTemperature,
            isLoading = isLoading,
            onTestConnection = onTestConnection,
            status = status,
            selectedProvider = selectedProvider,
            onSelectProvider = { selectedProvider = it },
            onUpdateProvider = onUpdateProvider,
            onValidateProvider = onValidateProvider,
            onUpdateModel = onUpdateModel,
            expanded = expanded,
            onExpandedChange = { expanded = it },
            showKey = showKey,
            onSave = onSave,
            onClearRequest = { showClearConfirm = true }
        )
    }
}
