/*
 * Acts as the composable body of a destination that builds three callbacks from one
 * NavHostController: a back handler, an add-product navigation and a product-detail navigation. It
 * passes them with the composer to yf.a.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.yf

internal class ComposeYfRoute(
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // NavigateToProductDetail builds its route from an Int product id, so yf.a must supply
        // that id when it invokes the callback.
        yf.a(
            DismissBackHandler(navController),
            AddProductNavigation(navController),
            NavigateToProductDetail(navController),
            null,
            composer,
            0,
            8,
        )
    }
}
