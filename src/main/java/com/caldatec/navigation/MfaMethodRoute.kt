/*
 * Content lambda that passes a back-popping callback and an MFA method navigator to ce.a and
 * leaves its back stack entry unread.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.ce
import kotlin.jvm.internal.Lambda

class MfaMethodRoute(
    private val navController: NavHostController
) : Lambda<Unit>(4), (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        // Both callbacks wrap the same navController and are rebuilt on each composition.
        ce.a(
            BackStackPopCallback(navController),
            MfaMethodNavigator(navController),
            null,
            composer,
            0,
            4
        )
    }
}
