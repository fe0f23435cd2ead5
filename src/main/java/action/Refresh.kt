package action

/** The dashboard refresh action (app.dashboard.state.RefreshAction). */
typealias Refresh = app.dashboard.state.RefreshAction
