/*
 * Gives the dashboard's UI state and action types short names in this package; each alias names
 * the same type, so values pass between both names without conversion.
 */
package state

// The dashboard state and actions under the package DashboardViewModel imports (one class each, in app.dashboard.state).

typealias DashboardUiState = app.dashboard.state.DashboardUiState
/**
 * Because these are aliases, a type check or when branch on any name here tests the aliased class
 * itself.
 */
typealias DashboardAction = app.dashboard.state.DashboardAction
typealias DismissErrorAction = app.dashboard.state.DismissErrorAction
typealias MarkAllNotificationsReadAction = app.dashboard.state.MarkAllNotificationsReadAction
typealias RefreshAction = app.dashboard.state.RefreshAction
typealias ReloadBootstrapAction = app.dashboard.state.ReloadBootstrapAction
typealias ClearFeedbackAction = app.dashboard.state.ClearFeedbackAction
typealias SwitchToPersonalAction = app.dashboard.state.SwitchToPersonalAction
typealias ClearSwitchErrorAction = app.dashboard.state.ClearSwitchErrorAction
typealias DismissStoresErrorAction = app.dashboard.state.DismissStoresErrorAction
typealias SelectMerchantForStores = app.dashboard.state.SelectMerchantForStores
typealias SwitchStore = app.dashboard.state.SwitchStore
typealias SelectSalesTimeRange = app.dashboard.state.SelectSalesTimeRange
typealias SetCustomDateRange = app.dashboard.state.SetCustomDateRange
typealias IndexSelectedEvent = app.dashboard.state.IndexSelectedEvent
