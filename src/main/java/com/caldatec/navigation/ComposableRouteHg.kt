/*
 * Route content that passes two callbacks to hg.a: one opens the scanner route and one is a
 * NavigateUpFromSaleDetail. Both are bound to the shared NavHostController, and nothing is read
 * from the back stack entry.
 */
package com.caldatec.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.hg
import kotlin.jvm.internal.Lambda

class ComposableRouteHg(private val navController: NavHostController) : Lambda<Unit>(4),
    (androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override operator fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: androidx.compose.runtime.Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        // New callback objects are built on every run. Their order is positional, so swapping them
        // would wire each action to the other slot.
        hg.a(
            NavigateToScanner(navController),
            NavigateUpFromSaleDetail(navController),
            null,
            composer,
            0,
            4,
        )
    }
}
