package uistate

/** The dashboard UI state (app.dashboard.state), as the uistate package names it. */
typealias DashboardUiState = app.dashboard.state.DashboardUiState

/** The dashboard actions (app.dashboard.state), as the uistate package names them. */
typealias DashboardAction = app.dashboard.state.DashboardAction
