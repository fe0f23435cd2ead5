/*
 * Composable route body that reads an integer merchant id from the back stack entry. It then
 * either calls k() on the controller or renders he.a with the id, the bootstrap response and two
 * callbacks. Which branch runs depends only on whether the id is positive.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.he
import com.caldatec.core.network.api.BootstrapResponse

internal class MerchantRoute(
    private val navController: NavHostController,
    private val bootstrapResponse: BootstrapResponse?
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        val arguments = navBackStackEntry.arguments
        // Bundle.getInt returns 0 for a missing key, and a null bundle also yields 0, so both
        // cases land in the k() branch. For example, merchantId 42 reaches he.a, while 0 or -3
        // does not.
        val merchantId = arguments?.getInt("merchantId") ?: 0
        // A missing or invalid merchant id leaves the screen
        if (merchantId <= 0) {
            this.navController.k()
        } else {
            he.a(
                merchantId,
                this.bootstrapResponse,
                PopBackOnSuccess(this.navController),
                BusinessSwitcherNavigation(this.navController),
                null,
                composer,
                64,
                16
            )
        }
    }
}
