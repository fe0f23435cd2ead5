package com.caldatec.navigation

import com.google.android.gms.internal.mlkit_vision_barcode.xe

/**
 * Route body that ignores all of its parameters except composer.
 */
internal class ComposableRouteWithBackAction(
    private val navController: androidx.navigation.u0
) : (androidx.compose.animation.AnimatedContentScope, androidx.navigation.l_2, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: androidx.navigation.l_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // Passes a literal 0 rather than forwarding changed.
        xe.a(PopBackFromSnapcheck(navController), composer, 0)
    }
}
