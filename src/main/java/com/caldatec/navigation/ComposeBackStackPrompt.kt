/*
 * Acts as the composable body of a destination with one optional "prompt" argument: it reads that
 * argument from the back-stack entry and passes it to me.a with an up-navigation callback.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.google.android.gms.internal.mlkit_vision_barcode.me

internal class ComposeBackStackPrompt(
    private val navController: NavController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // A missing arguments bundle or a missing "prompt" key yields null here rather than
        // failing.
        me.a(
            NavigateUpOnBack(navController),
            backStackEntry.arguments?.getString("prompt"),
            null,
            composer,
            0,
            4,
        )
    }
}
