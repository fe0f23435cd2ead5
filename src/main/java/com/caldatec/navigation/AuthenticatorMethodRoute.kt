/*
 * Composable route body that reads a method name from the back stack entry and wraps the refresh
 * callback so it always passes true. It hands the method, a back callback and that wrapper to
 * ce.b. The wrapper is cached through the composer, so the same instance is reused until
 * onRefreshBootstrap changes.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.ce

internal class AuthenticatorMethodRoute(
    private val onRefreshBootstrap: Function1<Boolean, Unit>,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        val arguments = navBackStackEntry.arguments
        // A null arguments bundle or a missing "method" key both fall back to "authenticator".
        val method = arguments?.getString("method") ?: "authenticator"
        val onPopBack = AuthenticatorMethodNavigation(this.navController)
        // The cast throws ClassCastException if the runtime supplies any other Composer
        // implementation.
        val composerImpl = composer as ComposerImpl
        // Remembered callback, recreated only when the refresh callback changes
        composerImpl.V(-953479791)
        val refreshChanged = composerImpl.f(this.onRefreshBootstrap)
        var rememberedRefresh = composerImpl.L()
        if (refreshChanged || rememberedRefresh == Composer.Empty) {
            rememberedRefresh = RefreshBootstrapOnTrue(this.onRefreshBootstrap)
            composerImpl.h0(rememberedRefresh)
        }
        val onRefreshDone = rememberedRefresh as Function0<Unit>
        composerImpl.r(false)

        ce.b(
            method,
            onPopBack,
            onRefreshDone,
            null,
            composerImpl,
            0,
            8
        )
    }
}
