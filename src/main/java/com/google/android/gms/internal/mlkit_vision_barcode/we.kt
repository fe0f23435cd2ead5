package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.NotificationResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.dashboard.DashboardViewModel
import com.caldatec.feature.dashboard.LoadMoreEffect
import com.caldatec.feature.dashboard.NotificationItemContent
import com.caldatec.feature.dashboard.NotificationsLazyListBuilder
import com.caldatec.feature.dashboard.NotificationsPaneContent
import com.caldatec.feature.dashboard.ShouldLoadMoreCheck
import com.caldatec.feature.dashboard.dashboardScaffoldContent
import java.util.Locale

/** The notifications screen (route "notifications") and its pieces, moved by R8 into this class. */
object we {
    /** The notifications screen: unread and read lists, more loaded at the end, mark one or all read (viewModel null: its own). */
    @JvmStatic
    fun a(onBack: () -> Unit, viewModel: DashboardViewModel?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { NotificationsScreen(onBack, viewModel ?: hiltViewModel()) }

    /** No notifications, with a way to look again. */
    @JvmStatic
    @Composable
    fun b(onRetry: () -> Unit) = Message("No notifications yet", "Check again", onRetry)

    /** Loading failed; retry or dismiss the message. */
    @JvmStatic
    @Composable
    fun c(message: String, onRetry: () -> Unit, onDismiss: () -> Unit) = Message(message, "Retry", onRetry, onDismiss)

    /** The list: unread first, then read, the load error, and a footer while more load. */
    @JvmStatic
    fun d(
        listState: LazyListState,
        notifications: List<NotificationResponse>,
        isLoadingMore: Boolean,
        inlineError: String?,
        onDismissError: () -> Unit,
        onMarkRead: (NotificationResponse) -> Unit,
        composer: Composer,
        changed: Int,
    ) = runWith(composer) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            content = NotificationsLazyListBuilder(
                inlineError,
                notifications.filter { !it.isRead },
                notifications.filter { it.isRead },
                isLoadingMore,
                onDismissError,
                onMarkRead,
            ),
        )
    }

    /** The list, as source-form callers call it. */
    @JvmStatic
    @JvmName("dSource")
    @Composable
    fun d(
        listState: LazyListState,
        notifications: List<NotificationResponse>,
        isLoadingMore: Boolean,
        inlineError: String?,
        onDismissError: () -> Unit,
        onMarkRead: (NotificationResponse) -> Unit,
    ) = d(listState, notifications, isLoadingMore, inlineError, onDismissError, onMarkRead, currentComposer, 0)

    /** One notification of the list; a tap runs onMarkRead. */
    @JvmStatic
    fun e(notification: NotificationResponse, onMarkRead: () -> Unit, composer: Composer, changed: Int) = runWith(composer) {
        NotificationItemContent(onMarkRead, !notification.isRead, notification).invoke(currentComposer, 0)
        HorizontalDivider(color = AppColors.divider)
    }

    /** Loading, before any notification is held. */
    @JvmStatic
    @Composable
    fun f() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = AppColors.primary) }
    }

    /** Loading, as post-compiler-form callers call it (flags first). */
    @JvmStatic
    fun f(changed: Int, composer: Composer) = runWith(composer) { f() }

    /** The colour of a notification type (its icon and tint). */
    @JvmStatic
    fun g(type: String?): Color = when (type?.trim()?.uppercase(Locale.ROOT)) {
        "PAYMENT", "PAYMENTS", "TRANSACTION", "SALE", "SALES" -> AppColors.success
        "STOCK", "INVENTORY", "ALERT", "WARNING", "NOTICE" -> AppColors.warning
        "ERROR", "FAILURE", "FAILED", "CRITICAL", "SECURITY" -> AppColors.error
        else -> AppColors.primary
    }
}

@Composable
private fun Message(text: String, action: String, onAction: () -> Unit, onDismiss: (() -> Unit)? = null) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(Modifier.padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text, color = AppColors.textSecondary, style = Typography.BodyMedium)
            TextButton(onClick = onAction) { Text(action) }
            if (onDismiss != null) TextButton(onClick = onDismiss) { Text("Dismiss") }
        }
    }
}

@Composable
private fun NotificationsScreen(onBack: () -> Unit, viewModel: DashboardViewModel) {
    val state = viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    // The next page loads when the list is scrolled near its end.
    val shouldLoadMore = remember { derivedStateOf(ShouldLoadMoreCheck(listState, state)) }
    LaunchedEffect(shouldLoadMore.value) { LoadMoreEffect(viewModel, shouldLoadMore).invoke(this) }
    Scaffold(topBar = dashboardScaffoldContent(state, viewModel, onBack)) { padding ->
        NotificationsPaneContent(listState, state, viewModel).invoke(padding)
    }
}
