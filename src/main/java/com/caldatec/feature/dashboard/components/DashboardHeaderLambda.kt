/*
 * Re-runs ff.a with all fifteen values captured at construction, plus the composer supplied at
 * call time. The flags parameter of invoke is never read, so the arguments depend only on the
 * captured state and that composer.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.ff

/**
 * Recomposition lambda for the dashboard header: re-invokes the header
 * composable with the captured arguments.
 */
class DashboardHeaderLambda(
    private val userName: String,
    private val storeName: String,
    private val searchPlaceholder: String,
    private val showStoreSwitcher: Boolean,
    private val showNotifications: Boolean,
    private val showSearch: Boolean,
    private val notificationCount: Int,
    private val onMenuClick: () -> Unit,
    private val onStoreSwitcherClick: () -> Unit,
    private val onNotificationsClick: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onProfileClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // changed has its lowest bit forced on before going through s_2.R: 4 becomes 5, while 5
        // stays 5. changed1 goes through s_2.R as is, and default is passed directly.
        ff.a(
            userName,
            storeName,
            searchPlaceholder,
            showStoreSwitcher,
            showNotifications,
            showSearch,
            notificationCount,
            onMenuClick,
            onStoreSwitcherClick,
            onNotificationsClick,
            onSearchClick,
            onProfileClick,
            composer,
            s_2.R(changed or 1),
            s_2.R(this.changed1),
            default
        )
    }
}
