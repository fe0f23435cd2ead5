/*
 * Route content callable that reads the productId value from the back stack entry and passes it to
 * wf.b together with a PopBackFromProductDetail and a NavigateToProductEdit built on the same
 * controller.
 */
package com.caldatec.navigation

import com.google.android.gms.internal.mlkit_vision_barcode.wf

internal class ProductDetailRouteContent(
    private val navController: androidx.navigation.NavHostController
) : (androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: androidx.navigation.NavBackStackEntry,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // When c() returns null the id falls back to 0, so the screen is given 0 rather than no id
        // at all.
        wf.b(
            backStackEntry.c()?.getInt("productId") ?: 0,
            PopBackFromProductDetail(navController),
            NavigateToProductEdit(navController),
            null,
            composer,
            0,
            8
        )
    }
}
