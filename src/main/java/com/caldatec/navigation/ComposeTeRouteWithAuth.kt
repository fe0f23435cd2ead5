/*
 * Acts as the composable body of an authentication destination. On each call it forwards the
 * callback URL and the consume callback unchanged. It merges the two refresh callbacks into one
 * remembered RefreshAuthAndBootstrap2, and builds MFA verification, MFA setup and back-stack
 * callbacks over the controller. All of these go to te.a. Remembering the merge keeps the refresh
 * callback's identity stable while its two inputs stay the same.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.te

/**
 * googleAuthCallbackUrl may be null and is passed to te.a untouched, null included.
 */
internal class ComposeTeRouteWithAuth(
    private val googleAuthCallbackUrl: String?,
    private val onConsumeGoogleAuthCallback: () -> Unit,
    private val onRefreshAuthState: () -> Unit,
    private val onRefreshBootstrap: (Boolean) -> Unit,
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val authCallbackUrl = googleAuthCallbackUrl
        val consumeCallback = onConsumeGoogleAuthCallback
        // The replaceable group scopes the remembered slot read below to this call site, and it
        // must be closed by the matching endReplaceableGroup before te.a runs.
        composer.startReplaceableGroup(-953768642)
        // The combined refresh callback is only recreated when either input callback changes.
        val refreshAuthAndBootstrap = composer.changed(onRefreshAuthState).or(
            composer.changed(onRefreshBootstrap),
        ).let { inputsChanged ->
            val existing = onRefreshAuthState
            val bootstrap = onRefreshBootstrap
            // On first composition rememberedValue returns Composer.Empty, which forces creation
            // even when changed() reported no change.
            composer.rememberedValue().let { remembered ->
                if (inputsChanged || remembered == Composer.Empty) {
                    // Storing the new instance lets later recompositions with the same two
                    // callbacks get this exact object back.
                    RefreshAuthAndBootstrap2(existing, bootstrap).also { composer.updateRememberedValue(it) }
                } else {
                    remembered
                }
            }
        } as () -> Unit
        // Matches the startReplaceableGroup above; leaving it out would unbalance the composer's
        // groups.
        composer.endReplaceableGroup()
        // Only the refresh callback is remembered; the three navigation callbacks are new
        // instances on every call.
        te.a(
            null,
            authCallbackUrl,
            consumeCallback,
            refreshAuthAndBootstrap,
            NavigateToMfaVerification(navController),
            NavigateToMfaSetup(navController),
            PopBackStack(navController),
            null,
            composer,
            0,
            129,
        )
    }
}
