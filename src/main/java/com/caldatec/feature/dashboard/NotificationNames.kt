package com.caldatec.feature.dashboard

import com.caldatec.core.network.api.NotificationResponse

// The notification fields and pieces under the names the notification rows use.

/** The notification's type (its raw type code). */
internal val NotificationResponse.type: String? get() = notificationType

/** The id a tap marks read. */
internal val NotificationResponse.markReadId: Int get() = id

/** A notification row's type icon. */
internal typealias ResultIcon = NotificationItemContent4

/** The notifications screen's title: the header with the unread count. */
internal fun notificationsTopBarTitle(state: androidx.compose.runtime.State<uistate.DashboardUiState>): @androidx.compose.runtime.Composable () -> Unit =
    { NotificationsHeader(state).invoke(androidx.compose.runtime.currentComposer, 0) }

/** The notifications screen's back button. */
internal fun notificationsNavigationIcon(onBack: () -> Unit) = topBarNavigationIcon(onBack)

/** The notifications screen's "Mark all read" button. */
internal fun MarkAllReadClick(viewModel: DashboardViewModel): () -> Unit =
    { viewModel.handleAction(app.dashboard.state.MarkAllNotificationsReadAction) }

/** The notifications screen's refresh button (a forced reload). */
internal fun RefreshNotificationsClick(viewModel: DashboardViewModel): () -> Unit {
    val refresh = RefreshNotificationsAction(viewModel)
    return { refresh() }
}

/** Keys and content types of the unread notifications ("unread_<id>") and of the support questions. */
internal object DashboardListLambdas {
    val itemKey: (Any?) -> Any? = KeySelector(8)
    val itemContentType: (Any?) -> Any? = KeySelector(15)
}

/** Keys and content types of the read notifications ("read_<id>"). */
internal object DashboardSelectors {
    @Suppress("UNCHECKED_CAST")
    val itemKey: (Any?) -> Any = KeySelector(9) as (Any?) -> Any
    val itemContentType: (Any?) -> Any? = KeySelector(10)
}

/** The placeholder rows of a list still loading. */
internal object PlaceholderContent {
    @Suppress("UNCHECKED_CAST")
    val listItem get() = DashboardItemContent2 as (androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Any?
}

/** Opens the notifications panel (the drawer's bell). */
internal class ShowNotificationsAction(private val showNotifications: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showNotifications.value = true
    }
}
