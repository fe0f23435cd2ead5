/*
 * Route content callable that ignores the scope, back stack entry and changed flag, and hands cg.j
 * three callbacks built on the same captured controller: a PopBackFromAssistant, one that sends
 * the "sales" route, and one that opens the assistant route with a prompt.
 */
package com.caldatec.navigation

import com.google.android.gms.internal.mlkit_vision_barcode.cg

internal class AssistantRouteContent(
    private val navController: androidx.navigation.NavHostController
) : (androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: androidx.navigation.NavBackStackEntry,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        cg.j(
            PopBackFromAssistant(navController),
            NavigateToSales(navController),
            NavigateToAssistantWithPrompt(navController),
            null,
            composer,
            0,
            8
        )
    }
}
