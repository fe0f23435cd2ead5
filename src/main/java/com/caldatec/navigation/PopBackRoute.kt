/*
 * Composable route body that passes a PopBackAfterFailure for the held controller to ve.a. The
 * back stack entry is not read, and a new callback is created on every invocation.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.ve

internal class PopBackRoute(private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        ve.a(
            PopBackAfterFailure(this.navController),
            null,
            composer,
            0,
            2
        )
    }
}
