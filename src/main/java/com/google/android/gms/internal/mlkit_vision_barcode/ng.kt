/*
 * Composes RootScreen from a plain function that takes the Composer as an argument, passing all
 * sixteen root arguments through in the same order. No state is remembered here and nothing is
 * checked, so each call composes RootScreen with the values it is given.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caldatec.AndroidUpdateState
import com.caldatec.DesktopLoginApprovalState
import com.caldatec.RootScreen
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.network.api.ReleaseArtifactDto

/** The root composable (RootScreen), as post-compiler callers call it (MainScreenContent and its restart lambda). */
object ng {
    /**
     * On every call a new lambda capturing the arguments is built and composed right away, so
     * RootScreen always receives the latest values.
     */
    @JvmStatic
    fun a(
        isAuthenticated: Boolean,
        bootstrapResponse: BootstrapResponse?,
        desktopLoginApprovalState: DesktopLoginApprovalState,
        googleAuthCallbackUrl: String?,
        onConsumeGoogleAuthCallback: () -> Unit,
        onRefreshAuthState: () -> Unit,
        onLogout: () -> Unit,
        onRefreshBootstrap: (Boolean) -> Unit,
        androidUpdateState: AndroidUpdateState,
        onCheckForAndroidUpdate: () -> Unit,
        onDismissAndroidUpdate: () -> Unit,
        onInstallAndroidUpdate: (ReleaseArtifactDto) -> Unit,
        onApproveDesktopLoginQr: (String) -> Unit,
        onClearDesktopLoginApproval: () -> Unit,
        fontScaleOffset: Int,
        onSetFontScaleOffset: (Int) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // The composable lambda is invoked through the (Composer, Int) -> Unit function type with
        // the passed composer and 1, composing RootScreen into the caller's composition within
        // this call.
        val content: @Composable () -> Unit = {
            RootScreen(
                isAuthenticated, bootstrapResponse, desktopLoginApprovalState, googleAuthCallbackUrl,
                onConsumeGoogleAuthCallback, onRefreshAuthState, onLogout, onRefreshBootstrap,
                androidUpdateState, onCheckForAndroidUpdate, onDismissAndroidUpdate, onInstallAndroidUpdate,
                onApproveDesktopLoginQr, onClearDesktopLoginApproval, fontScaleOffset, onSetFontScaleOffset,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
