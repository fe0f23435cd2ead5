/*
 * Composable route body that reads a user id and a challenge id from the back stack entry and
 * hands them to ce.d with three callbacks. These are a UserChallengeNavigation for the controller
 * and two cached refresh wrappers. The first wrapper depends on both refresh callbacks and is
 * rebuilt when either changes, while the second depends only on onRefreshBootstrap. The navigation
 * callback is created anew on every invocation.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.ce

internal class UserChallengeRoute(
    private val onRefreshAuthState: () -> Unit,
    private val onRefreshBootstrap: (Boolean) -> Unit,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        val arguments = navBackStackEntry.arguments
        // A null bundle or a missing key gives 0 for either id, and the value is passed to ce.d as
        // is.
        val userId = arguments?.getInt("userId") ?: 0
        val challengeId = navBackStackEntry.arguments?.getInt("challengeId") ?: 0
        val onComplete = UserChallengeNavigation(navController)
        val composerImpl = composer as ComposerImpl
        // Remembered callback, recreated only when the captured callbacks change
        composerImpl.V(-953726754)
        // This uses or rather than ||, so both f calls run each time, as in RefreshAuthRoute.
        val reauthChanged = composerImpl.f(this.onRefreshAuthState) or composerImpl.f(this.onRefreshBootstrap)
        var rememberedReauth = composerImpl.L()
        if (reauthChanged || rememberedReauth == Composer.Empty) {
            rememberedReauth = UserChallengeRefreshAuthAndBootstrap(this.onRefreshAuthState, this.onRefreshBootstrap)
            composerImpl.h0(rememberedReauth)
        }
        val onReauthComplete = rememberedReauth as Function0<Unit>
        composerImpl.r(false)
        composerImpl.V(-953722351)
        // This wrapper is keyed only on onRefreshBootstrap, so a change to onRefreshAuthState
        // alone leaves it as it is.
        val bootstrapChanged = composerImpl.f(this.onRefreshBootstrap)
        var rememberedBootstrap = composerImpl.L()
        if (bootstrapChanged || rememberedBootstrap == Composer.Empty) {
            rememberedBootstrap = UserChallengeRefreshBootstrap(this.onRefreshBootstrap)
            composerImpl.h0(rememberedBootstrap)
        }
        val onBootstrapRefresh = rememberedBootstrap as Function0<Unit>
        composerImpl.r(false)

        ce.d(
            userId,
            challengeId,
            onComplete,
            onReauthComplete,
            onBootstrapRefresh,
            null,
            composerImpl,
            0,
            32
        )
    }
}
