/*
 * Route content callable that wraps the captured controller in NavControllerAction and passes it
 * to zf.a with the composer, so nothing from the back stack entry is read here.
 */
package com.caldatec.navigation

import com.google.android.gms.internal.mlkit_vision_barcode.zf

internal class ComposableRouteWithNavController(
    private val navController: androidx.navigation.NavHostController
) : (androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: androidx.navigation.NavBackStackEntry,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        zf.a(NavControllerAction(navController), null, composer, 0, 2)
    }
}
