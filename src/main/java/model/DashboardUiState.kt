package model

/** The dashboard UI state (app.dashboard.state), as the model package names it. */
typealias DashboardUiState = app.dashboard.state.DashboardUiState
