/*
 * Content lambda for a destination that reads customerId from its back stack entry and passes it,
 * with a back-popping callback, to ke.a.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.ke
import kotlin.jvm.internal.Lambda

class CustomerDetailRoute(
    private val navController: NavHostController
) : Lambda<Unit>(4), (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        // Falls back to an empty string when the entry has no arguments or no customerId key.
        val customerId = backStackEntry.arguments?.getString("customerId") ?: ""
        // A new PopBackStackAction is created on each composition.
        ke.a(
            customerId,
            PopBackStackAction(navController),
            null,
            composer,
            0,
            4
        )
    }
}
