package uistate

/** The dashboard UI state (app.dashboard.state), as the uistate package names it. */
typealias DashboardUiState = app.dashboard.state.DashboardUiState

/** The dashboard actions as the shell refresh button names them (DashboardAction.Refresh). */
object DashboardAction {
    val Refresh get() = app.dashboard.state.RefreshAction
}
