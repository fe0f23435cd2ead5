/*
 * Holds a single immutable snapshot of everything the assistant screen shows. Each property has a
 * default, so AssistantUiState() describes the starting screen: no conversations or messages,
 * nothing loading or open, status "Ready", and no error. Because it is a data class, one field can
 * be changed with copy() while the others stay the same.
 */
package com.caldatec.feature.assistant.presentation

import assistant.AssistantAttachment
import assistant.AssistantConfirmation
import assistant.AssistantConversation
import assistant.AssistantProviderStatus
import assistant.AssistantSettings
import assistant.AssistantSuggestion
import model.ChatMessage
import assistant.ModelOption
import assistant.ProviderInfo
import assistant.Telemetry

/**
 * The fields come in groups. There is the conversation and message data, the model and provider
 * settings, and telemetry. Alerts, schedules and missions each have a list, an open flag and a
 * loading flag. The remaining fields cover connection state and short-lived messages. decisions,
 * health and retryAfter are typed Any?, so code reading them has to check the runtime type itself.
 */
data class AssistantUiState(
    val conversations: List<AssistantConversation> = emptyList(),
    val activeConversation: AssistantConversation? = null,
    val messages: List<ChatMessage> = emptyList(),
    val models: List<ModelOption> = emptyList(),
    val selectedModel: ModelOption? = null,
    val attachments: List<AssistantAttachment> = emptyList(),
    val suggestions: List<AssistantSuggestion> = emptyList(),
    val toolSteps: List<ToolProgress> = emptyList(),
    val confirmation: AssistantConfirmation? = null,
    val isHistoryOpen: Boolean = false,
    val isLoadingConversations: Boolean = false,
    val isLoadingMessages: Boolean = false,
    val isStreaming: Boolean = false,
    val statusMessage: String = "Ready",
    val error: String? = null,
    val inputText: String = "",
    val assistantSettings: AssistantSettings? = null,
    val providers: List<ProviderInfo> = emptyList(),
    val isSettingsOpen: Boolean = false,
    val isTestingConnection: Boolean = false,
    val connectionTestResult: AssistantProviderStatus? = null,
    val isSavingSettings: Boolean = false,
    val settingsSaved: Boolean = false,
    val compactMode: Boolean = false,
    val isPreferencesOpen: Boolean = false,
    val telemetry: Telemetry? = null,
    val decisions: Any? = null,
    val health: Any? = null,
    val isTelemetryOpen: Boolean = false,
    val isLoadingTelemetry: Boolean = false,
    val alerts: List<AlertRule> = emptyList(),
    val schedules: List<ScheduleItem> = emptyList(),
    val missions: List<AutonomousMission> = emptyList(),
    val isAlertsOpen: Boolean = false,
    val isSchedulesOpen: Boolean = false,
    val isMissionsOpen: Boolean = false,
    val isLoadingAlerts: Boolean = false,
    val isLoadingSchedules: Boolean = false,
    val isLoadingMissions: Boolean = false,
    val isOffline: Boolean = false,
    val isReconnecting: Boolean = false,
    val retryAfter: Any? = null,
    val isValidatingProvider: Boolean = false,
    val providerStatus: AssistantProviderStatus? = null,
    val archiveMessage: String = "",
    val thinkingExpanded: Boolean = false,
    val transientMessage: String? = null,
    val transientError: String? = null,
)
