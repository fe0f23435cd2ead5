package dashboardstate

// The dashboard state and actions (app.dashboard.state) under the names the dashboard body uses.

typealias DashboardUiState = app.dashboard.state.DashboardUiState
typealias MarkNotificationRead = app.dashboard.state.IndexSelectedEvent
typealias MarkAllNotificationsRead = app.dashboard.state.MarkAllNotificationsReadAction
typealias DismissToast = app.dashboard.state.DismissErrorAction
typealias InitialLoad = app.dashboard.state.ReloadBootstrapAction
