/*
 * Draws the dashboard top bar by passing every label, flag, count and click callback to
 * DashboardHeaderContent and running it inside a Surface; the object keeps no state.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.dashboard.components.DashboardHeaderContent

/** The dashboard's top bar, moved by R8 into this class. */
object ff {
    /** The top bar: menu, store switcher, search, notification bell with its count, and the avatar. */
    @JvmStatic
    fun a(
        userName: String,
        storeName: String,
        searchPlaceholder: String,
        showStoreSwitcher: Boolean,
        showNotifications: Boolean,
        showSearch: Boolean,
        notificationCount: Int,
        onMenuClick: () -> Unit,
        onStoreSwitcherClick: () -> Unit,
        onNotificationsClick: () -> Unit,
        onSearchClick: () -> Unit,
        onProfileClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = runWith(composer) {
        // statusBarsPadding keeps the bar clear of the system status bar.
        Surface(color = AppColors.topBarBackground, modifier = Modifier.statusBarsPadding()) {
            // The arguments are reordered for DashboardHeaderContent. Its result is invoked at
            // once with currentComposer and 0 rather than handed on as a slot, so it draws inside
            // the Surface.
            DashboardHeaderContent(
                onMenuClick, showStoreSwitcher, onStoreSwitcherClick, showSearch, onSearchClick, showNotifications,
                onNotificationsClick, onProfileClick, storeName, searchPlaceholder, notificationCount, userName,
            ).invoke(currentComposer, 0)
        }
    }
}
