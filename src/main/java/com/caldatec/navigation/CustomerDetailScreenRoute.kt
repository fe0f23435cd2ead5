/*
 * Content lambda that leaves its back stack entry unread and gives le.a a navigator to
 * customer_detail/{id} and a back-popping callback.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.le
import kotlin.jvm.internal.Lambda

class CustomerDetailScreenRoute(
    private val navController: NavHostController
) : Lambda<Unit>(4), (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        // The String-taking navigator goes first and the back action second; both are rebuilt on
        // every composition.
        le.a(
            CustomerDetailNavigator(navController),
            NavigateBackAction(navController),
            null,
            composer,
            0,
            4
        )
    }
}
