/*
 * Route content that gives jg.a a back callback and a callback opening the snapchecks route. Both
 * are bound to the same NavHostController, so they act on one back stack.
 */
package com.caldatec.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.jg
import kotlin.jvm.internal.Lambda

class ComposableRouteJg(private val navController: NavHostController) : Lambda<Unit>(4),
    (androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override operator fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: androidx.compose.runtime.Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        // The back action comes first and the snapchecks navigation second. A fresh pair of
        // objects is built on every run.
        jg.a(
            NavigateBackAction2(navController),
            NavigateToSnapChecks(navController),
            null,
            composer,
            0,
            4,
        )
    }
}
