/*
 * Content lambda that reads the snapCheckId argument and passes it, along with two navigation
 * callbacks, to lg.a.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.lg
import kotlin.jvm.internal.Lambda

class SnapCheckRoute(
    private val navController: NavHostController
) : Lambda<Unit>(4), (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        val arguments = backStackEntry.arguments
        // Bundle.getInt already yields 0 for a missing key, and the elvis operator gives 0 when
        // the entry has no arguments, so lg.a receives 0 in both cases.
        lg.a(
            arguments?.getInt("snapCheckId") ?: 0,
            NavigateUpFromProducts(navController),
            NavigateToAssistant(navController),
            null,
            composer,
            0,
            8
        )
    }
}
