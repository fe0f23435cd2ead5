/*
 * Calls k on the controller, then navigates to products with options from
 * gb.a(NavOptionsAction.SET_SINGLE_TOP). The k call always runs before the navigation.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.gb
import kotlin.jvm.internal.Lambda

class NavigateToProducts2(
    private val navController: NavHostController,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.k()
        navController.navigate(
            route = "products",
            navOptions = gb.a(NavOptionsAction.SET_SINGLE_TOP),
        )
    }
}
