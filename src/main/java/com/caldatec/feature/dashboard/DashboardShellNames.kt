package com.caldatec.feature.dashboard

import androidx.compose.material.icons.filled.Close

import androidx.compose.material3.DrawerState
import com.caldatec.core.network.api.BootstrapContext
import com.caldatec.core.network.api.BootstrapProfile
import kotlinx.coroutines.CoroutineScope

// The dashboard shell's pieces under the names its drawer, top bar, body and store picker use.

/** The drawer's item click: closes the drawer and opens the item's destination. */
internal typealias DrawerNavigateAction = DrawerItemClickHandler

/** The app's name, initials and currency, as the drawer names it. */
typealias BrandingConfig = DashboardBranding

/** Closes the drawer (launched by a drawer item's click). */
internal class CloseDrawerCoroutine(
    private val drawerState: DrawerState,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = closeDrawerCoroutine(drawerState)
}

/** The dashboard's composition locals, as its body reads them. */
internal object DashboardLocals {
    val compositionLocal get() = defaultProvider
}

/** Dismisses the dashboard's error message. */
internal class ErrorDismissLambda(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() = viewModel.handleAction(app.dashboard.state.DismissErrorAction)
}

/** A click that does nothing (the store picker card keeps taps from the backdrop). */
internal val NoOpAction14: () -> Unit = {}

/** The merchant and store of the active context, as the store picker names them. */
internal val BootstrapContext.tenantId: Int? get() = merchantId
internal val BootstrapContext.storeDatabaseId: Int? get() = storeId

/** Whether the user works in the personal profile. */
internal val BootstrapProfile.isPersonal: Boolean get() = isPersonalMode

// The profile menu's actions under the names its menu uses (each closes the menu first).
internal typealias ProfileMenuBackdropClick = ProfileMenuDismissAction
internal typealias LogoutMenuAction = ProfileLogoutAction
internal typealias ProfileSettingsMenuAction = ProfileSettingsNavAction
internal typealias BusinessSwitcherMenuAction = DismissProfileMenuAndNavigate
internal typealias BusinessSettingsMenuAction = BusinessSettingsMenuClick
internal typealias SecuritySettingsMenuAction = SecuritySettingsClickLambda

/** The inline error's dismiss button icon. */
internal object ErrorRowComposables {
    val dismissIcon: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Filled.Close,
            contentDescription = "Dismiss",
            tint = com.caldatec.core.ui.theme.AppColors.textSecondary,
        )
    }
}

/** The top bar (ff.a), as its slot lambda calls it. */
internal fun DashboardTopbar(
    userName: String,
    storeName: String,
    searchPlaceholder: String,
    showStoreSelector: Boolean,
    showNotifications: Boolean,
    showSearch: Boolean,
    unreadNotifications: Int,
    onMenuClick: () -> Unit,
    onStoreClick: () -> Unit,
    onNotificationClick: () -> Any,
    onSearchClick: () -> Unit,
    onAvatarClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    `$changed`: Int,
    `$changed1`: Int,
    `$default`: Int,
) = com.google.android.gms.internal.mlkit_vision_barcode.ff.a(
    userName, storeName, searchPlaceholder, showStoreSelector, showNotifications, showSearch, unreadNotifications, onMenuClick,
    onStoreClick, { onNotificationClick() }, onSearchClick, onAvatarClick, composer, `$changed`, `$changed1`, `$default`,
)

/** The dashboard UI state, as the notification overlay names it in this package. */
typealias DashboardUiState = app.dashboard.state.DashboardUiState

/** The notifications overlay's content (DashboardBody), as the animated panel names it. */
@androidx.compose.runtime.Composable
internal fun NotificationsDialogContent(
    showNotifications: androidx.compose.runtime.MutableState<Boolean>,
    onNavigateToNotifications: () -> Unit,
    state: androidx.compose.runtime.State<DashboardUiState>,
    viewModel: DashboardViewModel,
) = DashboardBody(showNotifications, onNavigateToNotifications, state, viewModel)

/** The error banner's retry action (refreshShellContent), as the banner names it. */
internal fun ShellRefreshButton(viewModel: DashboardViewModel, onShellRefresh: () -> Unit) = refreshShellContent(viewModel, onShellRefresh)

/** The error banner's message (ErrorTextLambda), as the banner names it. */
internal fun ErrorBannerMessage(error: String) = ErrorTextLambda(error) as @androidx.compose.runtime.Composable () -> Unit

/** The dashboard's load error (hf.a with the retry), as its restart lambda calls it. */
internal fun DashboardErrorContent(onRefresh: () -> Unit, composer: androidx.compose.runtime.Composer, `$changed`: Int) =
    com.google.android.gms.internal.mlkit_vision_barcode.hf.a("Unable to load the dashboard", onRefresh, null, null, composer, 0, 12)

/** An error dialog with retry and dismiss, as its restart lambda calls it. */
internal fun ErrorDialog(message: String, onRetry: () -> Unit, onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, `$changed`: Int) =
    composed(composer) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { androidx.compose.material3.TextButton(onClick = onRetry) { androidx.compose.material3.Text("Retry") } },
            dismissButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { androidx.compose.material3.Text("Dismiss") } },
            text = { androidx.compose.material3.Text(message) },
        )
    }

/** A support action's key in the list (its title). */
val SupportAction.id: String get() = title

/** A question's key in the list (the question). */
val FaqItem.id: String get() = question
