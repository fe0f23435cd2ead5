/*
 * Acts as the composable body of a destination whose only action is going up: it passes we.a a
 * NavigateUpAction over the stored controller, then null and the composer.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.google.android.gms.internal.mlkit_vision_barcode.we

internal class ComposeWeRoute(
    private val navController: NavController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The animation scope, back-stack entry and incoming change flags are not used.
        we.a(
            NavigateUpAction(navController),
            null,
            composer,
            0,
            2,
        )
    }
}
