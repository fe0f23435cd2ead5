/*
 * Acts as the composable body of a destination that only needs a way back: it passes re.a an
 * up-navigation callback over the stored controller, with null in the first and third positions.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.google.android.gms.internal.mlkit_vision_barcode.re

internal class ComposeRouteWithNavController(
    private val navController: NavController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // A new NavigateUpFromDialog is built on every call, so the callback's identity changes
        // across recompositions.
        re.a(
            null,
            NavigateUpFromDialog(navController),
            null,
            composer,
            0,
            5,
        )
    }
}
