/*
 * Composable route body that builds a BackNavigationHandler for the held controller and passes it
 * to qf.a. Nothing is read from the back stack entry, and a new handler is made on every
 * invocation.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.qf

internal class BackButtonRoute(private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        i: Int
    ) {
        qf.a(
            BackNavigationHandler(this.navController),
            null,
            composer,
            0,
            2
        )
    }
}
