/*
 * Composable route body that passes the possibly null bootstrap response to ie.a together with two
 * callbacks built from the held controller. The first is a BootstrapRouteNavigation, and the
 * second is a BootstrapOnboardingLookup that also carries the refresh callback. Neither callback
 * is cached, so fresh instances are created on each invocation, and the back stack entry is not
 * read.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.ie
import com.caldatec.core.network.api.BootstrapResponse

internal class BootstrapResponseRoute(
    private val bootstrapResponse: BootstrapResponse?,
    private val navController: NavHostController,
    private val onRefreshBootstrap: Function1<Boolean, Unit>
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        ie.a(
            this.bootstrapResponse,
            BootstrapRouteNavigation(this.navController),
            BootstrapOnboardingLookup(this.onRefreshBootstrap, this.navController),
            null,
            composer,
            8,
            8
        )
    }
}
