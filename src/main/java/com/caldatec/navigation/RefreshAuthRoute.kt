/*
 * Composable route body that gives ge.b a back callback and a cached RefreshAuthAndBootstrap
 * wrapper built from the two refresh callbacks. The wrapper keeps its identity across invocations
 * until either callback changes. The back callback is rebuilt each time, and the back stack entry
 * is not read.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.ge

internal class RefreshAuthRoute(
    private val onRefreshAuthState: Function0<Unit>,
    private val onRefreshBootstrap: Function1<Boolean, Unit>,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        val onPopBack = PopBackOnDismiss(this.navController)
        val composerImpl = composer as ComposerImpl
        // Remembered callback, recreated only when the captured callbacks change
        composerImpl.V(-953715362)
        // The non-short-circuit or evaluates both f calls on every invocation, so each callback is
        // checked even when the first call returns true.
        val refreshChanged = composerImpl.f(this.onRefreshAuthState) or composerImpl.f(this.onRefreshBootstrap)
        var rememberedRefresh = composerImpl.L()
        if (refreshChanged || rememberedRefresh == Composer.Empty) {
            rememberedRefresh = RefreshAuthAndBootstrap(this.onRefreshAuthState, this.onRefreshBootstrap)
            composerImpl.h0(rememberedRefresh)
        }
        val onRefreshDone = rememberedRefresh as Function0<Unit>
        composerImpl.r(false)

        ge.b(
            onPopBack,
            onRefreshDone,
            null,
            composerImpl,
            0,
            4
        )
    }
}
