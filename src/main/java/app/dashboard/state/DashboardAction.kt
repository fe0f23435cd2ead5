package app.dashboard.state

/** The dashboard's actions, as DashboardViewModel.handleAction takes them (each name its callers use). */
interface DashboardAction {
    /** Dashboard actions under the names DashboardAction.X callers use. */
    typealias Refresh = RefreshAction
    typealias RefreshNotifications = ReloadBootstrapAction
    typealias SwitchToPersonalProfile = SwitchToPersonalAction
    typealias IndexSelectedEvent = app.dashboard.state.IndexSelectedEvent
    typealias SelectMerchantForStores = app.dashboard.state.SelectMerchantForStores
}

/** Reloads the dashboard's bootstrap sections (pull to refresh). */
data object RefreshAction : DashboardAction

/** Reloads the notifications (forced, even while a refresh runs). */
data object ReloadBootstrapAction : DashboardAction

/** Clears the message shown at the bottom of the dashboard. */
data object DismissErrorAction : DashboardAction

/** Marks every notification read. */
data object MarkAllNotificationsReadAction : DashboardAction

/** Closes the store picker (its merchant and stores). */
data object ClearFeedbackAction : DashboardAction

/** Switches back to the personal profile. */
data object SwitchToPersonalAction : DashboardAction

/** Clears the business switch error. */
data object ClearSwitchErrorAction : DashboardAction

/** Clears the error of the store picker's store list. */
data object DismissStoresErrorAction : DashboardAction

/** Marks the notification with this id read. */
data class IndexSelectedEvent(val index: Int) : DashboardAction {
    /** The action for a tapped notification. */
    constructor(notification: com.caldatec.core.network.api.NotificationResponse) : this(notification.id)
}

/** RefreshAction under the name the message and refresh buttons send. */
typealias RefreshEvent = RefreshAction

/** RefreshAction under the name the dashboard refresh button sends. */
typealias RefreshEvent2 = RefreshAction

