/*
 * Dashboard route content: each invocation copies the update state into an
 * AccountAppUpdateUiState, wraps the controller in four navigation callbacks, keeps one refresh
 * callback across calls through the composer, and passes all of it to ee.a with the bootstrap data
 * and font scale values. Every field is a val fixed at construction, so showing new bootstrap or
 * update state takes a new instance.
 */
package com.caldatec.navigation

import com.caldatec.core.network.api.ReleaseArtifactDto
import com.google.android.gms.internal.mlkit_vision_barcode.ee
import com.caldatec.AndroidUpdateState
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.feature.account.AccountAppUpdateUiState

internal class DashboardRouteContent(
    private val bootstrapResponse: BootstrapResponse?,
    private val androidUpdateState: AndroidUpdateState,
    private val onRefreshBootstrap: (Boolean) -> Unit,
    private val onCheckForAndroidUpdate: () -> Unit,
    private val onDismissAndroidUpdate: () -> Unit,
    private val onInstallAndroidUpdate: (ReleaseArtifactDto) -> Unit,
    private val fontScaleOffset: Int,
    private val onSetFontScaleOffset: (Int) -> Unit,
    private val navController: androidx.navigation.NavHostController
) : (androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: androidx.navigation.NavBackStackEntry,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // requiresUpdate feeds both isMandatory and isMandatoryGateVisible, so a required update
        // sets both to true; with requiresUpdate false both are false even when isUpdateAvailable
        // is true.
        val appUpdateState = AccountAppUpdateUiState(
            latestArtifact = androidUpdateState.latestArtifact,
            isChecking = androidUpdateState.isChecking,
            isInstalling = androidUpdateState.isInstalling,
            isUpdateAvailable = androidUpdateState.isUpdateAvailable,
            isMandatory = androidUpdateState.requiresUpdate,
            statusMessage = androidUpdateState.statusMessage,
            errorMessage = androidUpdateState.errorMessage,
            downloadProgressPercent = androidUpdateState.downloadProgressPercent,
            downloadedBytes = androidUpdateState.downloadedBytes,
            totalBytes = androidUpdateState.totalBytes,
            isMandatoryGateVisible = androidUpdateState.requiresUpdate
        )
        // Each navigation callback holds only the shared controller and is built fresh on every
        // invocation, unlike the refresh callback below, which goes through the composer.
        val onNavigateToProfile = NavigateUpFromScreen(navController)
        val onNavigateToSecurity = NavigateToSecuritySettings(navController)
        val onNavigateToInvitations = NavigateToInvitations(navController)
        val onNavigateToManageMfa = NavigateToMfaManage(navController)
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Remembers the refresh callback, recreating it only when onRefreshBootstrap changes.
        composerImpl.V(-953545743)
        val refreshChanged = composerImpl.f(onRefreshBootstrap)
        val refreshBootstrap = onRefreshBootstrap
        var cachedRefresh = composerImpl.L()
        // A new RefreshBootstrapAction is built and handed to h0 when f reports a change in
        // onRefreshBootstrap or when L returns l_2.a; otherwise the object L returned is reused,
        // so ee.a keeps getting the same callback instance.
        if (refreshChanged || cachedRefresh === androidx.compose.runtime.l_2.a) {
            cachedRefresh = RefreshBootstrapAction(refreshBootstrap)
            composerImpl.h0(cachedRefresh)
        }
        @Suppress("UNCHECKED_CAST")
        val onRefreshState = cachedRefresh as () -> Unit
        // The V call above and this r call enclose the only code in this method that touches L and
        // h0.
        composerImpl.r(false)
        // ee.a gets the remembered no-argument refresh callback instead of onRefreshBootstrap
        // itself, so a dashboard refresh always passes true; the update and font callbacks go
        // through unchanged.
        ee.a(
            bootstrapResponse,
            appUpdateState,
            onNavigateToProfile,
            onNavigateToSecurity,
            onNavigateToInvitations,
            onNavigateToManageMfa,
            onRefreshState,
            onCheckForAndroidUpdate,
            onDismissAndroidUpdate,
            onInstallAndroidUpdate,
            fontScaleOffset,
            onSetFontScaleOffset,
            null,
            composerImpl,
            72,
            0,
            4096
        )
    }
}
