/*
 * Route content for a sale screen. It reads saleId from the back stack entry and passes it to rf.b
 * with a PopBackFromMfaManage callback and a NavigateToAssistantPromptText callback, both bound to
 * the shared NavHostController.
 */
package com.caldatec.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.rf
import kotlin.jvm.internal.Lambda

class SaleDetailComposable(
    private val navController: NavHostController,
) : Lambda<Unit>(4),
    (androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override operator fun invoke(
        p1: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        p3: androidx.compose.runtime.Composer,
        p4: Int,
    ) {
        // orEmpty turns a null from missing arguments, or from an absent key, into an empty
        // string, so rf.b always receives a non-null String.
        val saleId = backStackEntry.arguments?.getString("saleId").orEmpty()
        rf.b(
            saleId,
            PopBackFromMfaManage(navController),
            NavigateToAssistantPromptText(navController),
            null,
            p3,
            0,
            8,
        )
    }
}
