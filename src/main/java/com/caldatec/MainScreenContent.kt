/*
 * Draws the main screen from MainActivity's view model. ng.a receives the auth, bootstrap,
 * desktop-login and deep-link values along with the matching callbacks. Then sd.a draws the
 * Android update prompt from the same update state. In both calls, dismiss and check come from the
 * view model and install comes from the activity.
 */
package com.caldatec

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_barcode.ng
import com.google.android.gms.internal.mlkit_vision_barcode.sd
import kotlinx.coroutines.CoroutineScope

class MainScreenContent(
    private val activity: MainActivity,
    private val fontScaleOffset: State<Int>,
    private val scope: CoroutineScope,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When nothing changed and skipping is allowed, the earlier screen is kept and neither
        // call below runs.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Bound references such as ::logout capture the receiver returned at this moment, so
            // every recomposition builds new function objects. Reading fontScaleOffset.value here
            // ties this body to changes in that State.
            val vm = activity.getUpdateViewModel()
            ng.a(
                vm.isAuthenticated.value,
                vm.bootstrap.value,
                vm.desktopLoginApproval.value,
                activity.pendingDeepLink.value,
                ClearStateAction(activity),
                activity.getUpdateViewModel()::refreshAuthState,
                activity.getUpdateViewModel()::logout,
                activity.getUpdateViewModel()::fetchBootstrap,
                activity.getUpdateViewModel().androidUpdateState,
                activity.getUpdateViewModel()::checkForAndroidUpdate,
                activity.getUpdateViewModel()::dismissAndroidUpdate,
                activity::installAndroidUpdate,
                activity.getUpdateViewModel()::approveDesktopLoginQr,
                activity.getUpdateViewModel()::clearDesktopLoginApproval,
                fontScaleOffset.value,
                FontScaleChangeHandler(scope, activity),
                composer,
                134217792,
                0,
                0,
            )
            // checkForAndroidUpdate fills the slot that AndroidUpdateContent names onRetry, so the
            // retry action runs the check again.
            val androidUpdateState = activity.getUpdateViewModel().androidUpdateState
            sd.a(
                androidUpdateState,
                activity.getUpdateViewModel()::dismissAndroidUpdate,
                activity.getUpdateViewModel()::checkForAndroidUpdate,
                activity::installAndroidUpdate,
                composer,
                0x8,
            )
        }
    }
}
