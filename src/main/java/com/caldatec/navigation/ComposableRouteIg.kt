/*
 * Route content with a single callback. It passes a NavigateUpAction2, which calls k on the shared
 * NavHostController, to ig.a along with null, the current composer and the constants 0 and 2.
 */
package com.caldatec.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.ig
import kotlin.jvm.internal.Lambda

class ComposableRouteIg(private val navController: NavHostController) : Lambda<Unit>(4),
    (androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override operator fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: androidx.compose.runtime.Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        ig.a(NavigateUpAction2(navController), null, composer, 0, 2)
    }
}
