/*
 * Callable that holds every argument of the main screen call plus its changed flags and default
 * mask, and replays them into ng.a with whatever composer it is invoked with. Only changed and
 * changed1 go through s_2.R, the first after being OR'ed with 1; default is passed as given.
 */
package com.caldatec.navigation

import com.caldatec.core.network.api.ReleaseArtifactDto
import com.google.android.gms.internal.mlkit_vision_barcode.ng
import com.caldatec.AndroidUpdateState
import com.caldatec.DesktopLoginApprovalState
import com.caldatec.core.network.api.BootstrapResponse

/**
 * Every constructor value is fixed at creation, so each replay shows the same auth, approval and
 * update state; new state needs a new MainScreenContent.
 */
internal class MainScreenContent(
    private val isAuthenticated: Boolean,
    private val bootstrapResponse: BootstrapResponse?,
    private val desktopLoginApprovalState: DesktopLoginApprovalState,
    private val googleAuthCallbackUrl: String?,
    private val onConsumeGoogleAuthCallback: () -> Unit,
    private val onRefreshAuthState: () -> Unit,
    private val onLogout: () -> Unit,
    private val onRefreshBootstrap: (Boolean) -> Unit,
    private val androidUpdateState: AndroidUpdateState,
    private val onCheckForAndroidUpdate: () -> Unit,
    private val onDismissAndroidUpdate: () -> Unit,
    private val onInstallAndroidUpdate: (ReleaseArtifactDto) -> Unit,
    private val onApproveDesktopLoginQr: (String) -> Unit,
    private val onClearDesktopLoginApproval: () -> Unit,
    private val fontScaleOffset: Int,
    private val onSetFontScaleOffset: (Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * The forwarded flags come from the captured fields: with changed = 6 the first becomes 6 or 1
     * = 7 before s_2.R, while changed1 reaches s_2.R as given.
     */
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changedParam: Int
    ) {
        // Recomposes the main screen with the captured arguments and updated changed flags.
        ng.a(
            isAuthenticated,
            bootstrapResponse,
            desktopLoginApprovalState,
            googleAuthCallbackUrl,
            onConsumeGoogleAuthCallback,
            onRefreshAuthState,
            onLogout,
            onRefreshBootstrap,
            androidUpdateState,
            onCheckForAndroidUpdate,
            onDismissAndroidUpdate,
            onInstallAndroidUpdate,
            onApproveDesktopLoginQr,
            onClearDesktopLoginApproval,
            fontScaleOffset,
            onSetFontScaleOffset,
            composer,
            androidx.compose.runtime.s_2.R(changed or 1),
            androidx.compose.runtime.s_2.R(changed1),
            default
        )
    }
}
