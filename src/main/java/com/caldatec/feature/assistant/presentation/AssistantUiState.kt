package com.caldatec.feature.assistant.presentation

import android.net.Uri
import assistant.AssistantConfirmation
import assistant.AssistantConversation
import assistant.AssistantProviderStatus
import assistant.AssistantSettings
import model.ChatMessage
import assistant.ModelOption
import assistant.Telemetry

/**
 * One snapshot of the assistant screen. Only some flags have defaults. telemetry, isOffline and
 * most other fields must be passed every time. decisions, health and retryAfter are untyped and
 * default to null.
 */
data class AssistantUiState(
    val conversations: List<AssistantConversation>,
    val activeConversation: AssistantConversation?,
    val messages: List<ChatMessage>,
    val models: List<ModelOption>,
    val selectedModel: ModelOption?,
    val attachments: List<Uri>,
    val suggestions: List<String>,
    val toolSteps: List<ToolProgress>,
    val confirmation: AssistantConfirmation?,
    val isHistoryOpen: Boolean,
    val isLoadingConversations: Boolean,
    val isLoadingMessages: Boolean,
    val isStreaming: Boolean,
    val statusMessage: String,
    val error: String?,
    val inputText: String,
    val assistantSettings: AssistantSettings?,
    val providers: List<AssistantProviderStatus>,
    val isSettingsOpen: Boolean,
    val isTestingConnection: Boolean,
    val connectionTestResult: AssistantProviderStatus?,
    val isSavingSettings: Boolean,
    val settingsSaved: Boolean,
    val compactMode: Boolean = false,
    val isPreferencesOpen: Boolean = false,
    val telemetry: Telemetry?,
    val decisions: Any? = null,
    val health: Any? = null,
    val isTelemetryOpen: Boolean,
    val isLoadingTelemetry: Boolean,
    val alerts: List<AlertRule>,
    val schedules: List<ScheduleItem>,
    val missions: List<AutonomousMission>,
    val isAlertsOpen: Boolean,
    val isSchedulesOpen: Boolean,
    val isMissionsOpen: Boolean,
    val isLoadingAlerts: Boolean = false,
    val isLoadingSchedules: Boolean = false,
    val isLoadingMissions: Boolean = false,
    val isOffline: Boolean,
    val isReconnecting: Boolean = false,
    val retryAfter: Any? = null
)
