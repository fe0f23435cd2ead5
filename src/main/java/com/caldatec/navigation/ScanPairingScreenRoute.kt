/*
 * Content lambda that builds five navigation callbacks on the same navController and passes them
 * to tf.c, leaving its back stack entry unread.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.tf
import kotlin.jvm.internal.Lambda

class ScanPairingScreenRoute(
    private val navController: NavHostController
) : Lambda<Unit>(4), (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        // Among these callbacks, ScannerNavigator opens scanner and AssistantPromptNavigator opens
        // assistant with an encoded prompt; all five are recreated on every composition.
        tf.c(
            NavigateUpFromScanner(navController),
            NavigateToProducts2(navController),
            NavigateUpFromAssistant(navController),
            ScannerNavigator(navController),
            AssistantPromptNavigator(navController),
            null,
            null,
            composer,
            0,
            96
        )
    }
}
