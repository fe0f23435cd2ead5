/*
 * Route content that hands kg.a three callbacks bound to the shared NavHostController:
 * NavigateToProducts2Placeholder, NavigateToSupportPlaceholder and
 * NavigateToDesktopLoginPlaceholder. They are followed by null, the composer and the constants 0
 * and 8.
 */
package com.caldatec.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.kg
import kotlin.jvm.internal.Lambda

class NavCallbacksComposable(
    private val navController: NavHostController,
) : Lambda<Unit>(4),
    (androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override operator fun invoke(
        p1: androidx.compose.animation.AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: androidx.compose.runtime.Composer,
        p4: Int,
    ) {
        // The three callbacks are positional, so reordering them would wire each action to the
        // wrong slot.
        kg.a(
            NavigateToProducts2Placeholder(navController),
            NavigateToSupportPlaceholder(navController),
            NavigateToDesktopLoginPlaceholder(navController),
            null,
            p3,
            0,
            8,
        )
    }
}
