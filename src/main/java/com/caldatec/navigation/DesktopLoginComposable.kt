/*
 * Route content for desktop login approval. It forwards the approval state and the approve and
 * clear callbacks from its constructor unchanged to rd.a, adding only a back callback bound to the
 * shared NavHostController.
 */
package com.caldatec.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.rd
import com.caldatec.DesktopLoginApprovalState
import kotlin.jvm.internal.Lambda

class DesktopLoginComposable(
    private val desktopLoginApprovalState: DesktopLoginApprovalState,
    private val onApproveDesktopLoginQr: (String) -> Unit,
    private val onClearDesktopLoginApproval: () -> Unit,
    private val navController: NavHostController,
) : Lambda<Unit>(4),
    (androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override operator fun invoke(
        p1: androidx.compose.animation.AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: androidx.compose.runtime.Composer,
        p4: Int,
    ) {
        // PopBackFromDesktopLogin calls k on the controller. A new instance is made on each run,
        // and it takes the fourth argument position, after the clear callback.
        val onBack = PopBackFromDesktopLogin(navController)
        rd.a(
            desktopLoginApprovalState,
            onApproveDesktopLoginQr,
            onClearDesktopLoginApproval,
            onBack,
            p3,
            0,
        )
    }
}
