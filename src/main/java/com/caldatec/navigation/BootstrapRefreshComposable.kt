/*
 * Route content for a screen that takes back, MFA-manage, optional desktop-login and
 * bootstrap-refresh callbacks. Each run builds the navigation callbacks around the shared
 * NavHostController, keeps one refresh callback across runs through the composer, and passes all
 * four to fe.a.
 */
package com.caldatec.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.fe
import kotlin.jvm.internal.Lambda

class BootstrapRefreshComposable(
    private val onRefreshBootstrap: (Boolean) -> Unit,
    private val navController: NavHostController,
    private val isStaff: Boolean,
) : Lambda<Unit>(4),
    (androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override operator fun invoke(
        p1: androidx.compose.animation.AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: androidx.compose.runtime.Composer,
        p4: Int,
    ) {
        val onBack = PopBackFromStock(navController)
        val onNavigateMfaManage = NavigateToMfaManageScreen(navController)
        // This callback exists only for staff. With isStaff false, takeIf yields null, and fe.a
        // gets null as its third argument.
        val onNavigateDesktopLogin = NavigateToDesktopLogin(navController).takeIf { isStaff }
        // Remembered refresh callback, recreated only when onRefreshBootstrap changes.
        val composerImpl = p3 as androidx.compose.runtime.Composer
        composerImpl.V(-953523887)
        val changed = composerImpl.f(onRefreshBootstrap)
        var onRefresh = composerImpl.L()
        // A new RefreshBootstrapAction2 is built only when f reports a change or L returns l_2.a.
        // Otherwise the object from L is reused, so the callback keeps its identity.
        if (changed || onRefresh == androidx.compose.runtime.l_2.a) {
            onRefresh = RefreshBootstrapAction2(onRefreshBootstrap)
            composerImpl.h0(onRefresh)
        }
        @Suppress("UNCHECKED_CAST")
        val onRefreshAction = onRefresh as () -> Unit
        composerImpl.r(false)
        fe.a(
            onBack,
            onNavigateMfaManage,
            onNavigateDesktopLogin,
            onRefreshAction,
            null,
            composerImpl,
            0,
            16,
        )
    }
}
