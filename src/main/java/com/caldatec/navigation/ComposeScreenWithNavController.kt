/*
 * Acts as the composable body of a destination driven by a NavHostController: it hands fg.b a
 * SaleDetailNavigation and a PopBackAction that wrap the same controller, plus the composer.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.fg

internal class ComposeScreenWithNavController(
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Both callbacks are rebuilt on every call; nothing here remembers them across
        // recompositions.
        fg.b(
            SaleDetailNavigation(navController),
            PopBackAction(navController),
            null,
            composer,
            0,
            4,
        )
    }
}
