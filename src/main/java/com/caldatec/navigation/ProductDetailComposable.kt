/*
 * Route content for a product screen. It reads productId from the back stack entry and passes it
 * to xf.a along with two PopBackFromSales callbacks bound to the shared NavHostController.
 */
package com.caldatec.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.xf
import kotlin.jvm.internal.Lambda

class ProductDetailComposable(
    private val navController: NavHostController,
) : Lambda<Unit>(4),
    (androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override operator fun invoke(
        p1: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        p3: androidx.compose.runtime.Composer,
        p4: Int,
    ) {
        // A missing arguments Bundle yields 0 through the elvis, and Bundle.getInt also returns 0
        // for an absent key. Either way, xf.a receives 0 and nothing fails.
        val productId = backStackEntry.arguments?.getInt("productId") ?: 0
        xf.a(
            productId,
            PopBackFromSales(navController),
            PopBackFromSales(navController), // was NavigateToSnapcheckVerify (an (Int) -> Unit): the edit screen's onEditComplete takes no id
            null,
            p3,
            0,
            8,
        )
    }
}
