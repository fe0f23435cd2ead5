/*
 * Acts as the composable body of one navigation destination: on each call it builds two navigation
 * callbacks over the stored controller and passes them, with the composer, to ag.c.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.google.android.gms.internal.mlkit_vision_barcode.ag

internal class ComposeAgRoute(
    private val navController: NavController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * The scope, entry and changed arguments are unused here.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        ag.c(
            NavigateToSaleDetail(navController),
            NavigateToPos(navController),
            null,
            composer,
            0,
            4,
        )
    }
}
