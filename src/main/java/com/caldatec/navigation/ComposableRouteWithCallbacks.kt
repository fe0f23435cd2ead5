/*
 * Route content callable that builds NavigateUpFromSheet and ShortcutCodeHandler from one captured
 * controller and passes both to ue.a; neither the back stack entry nor the changed argument
 * reaches that call.
 */
package com.caldatec.navigation

import com.google.android.gms.internal.mlkit_vision_barcode.ue

internal class ComposableRouteWithCallbacks(
    private val navController: androidx.navigation.NavHostController
) : (androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: androidx.navigation.NavBackStackEntry,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        ue.a(NavigateUpFromSheet(navController), ShortcutCodeHandler(navController), null, composer, 0, 4)
    }
}
