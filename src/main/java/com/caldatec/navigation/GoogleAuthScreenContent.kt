/*
 * Acts as the composable body of an authentication destination. It forwards the callback URL and
 * the consume callback unchanged, and merges the two refresh callbacks into one remembered
 * AuthRefreshChain. It also builds four navigators over the controller: MFA verification, MFA
 * setup, register and forgot password. All of these go to se.a. The remembered chain keeps the
 * refresh callback's identity stable across recompositions while its inputs stay the same.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.se

/**
 * googleAuthCallbackUrl may be null and is passed to se.a as is, null included.
 */
internal class GoogleAuthScreenContent(
    private val googleAuthCallbackUrl: String?,
    private val onConsumeGoogleAuthCallback: () -> Unit,
    private val onRefreshAuthState: () -> Unit,
    private val onRefreshBootstrap: (Boolean) -> Unit,
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val authCallbackUrl = googleAuthCallbackUrl
        val consumeCallback = onConsumeGoogleAuthCallback
        // The replaceable group scopes the remembered slot to this call site, and it must be
        // closed by the endReplaceableGroup below before se.a runs.
        composer.startReplaceableGroup(-953798306)
        // The combined refresh callback is only recreated when either input callback changes.
        val refreshAuthAndBootstrap = composer.changed(onRefreshAuthState).or(
            composer.changed(onRefreshBootstrap),
        ).let { inputsChanged ->
            val existing = onRefreshAuthState
            val bootstrap = onRefreshBootstrap
            // On first composition rememberedValue returns Composer.Empty, so a chain is created
            // even if changed() reported false for both inputs.
            composer.rememberedValue().let { remembered ->
                if (inputsChanged || remembered == Composer.Empty) {
                    // Storing the new AuthRefreshChain lets later recompositions with the same two
                    // callbacks reuse it.
                    AuthRefreshChain(existing, bootstrap).also { composer.updateRememberedValue(it) }
                } else {
                    // The slot holds Any?, so the whole expression is cast back to () -> Unit,
                    // which relies on this slot only ever holding the chain written above.
                    remembered
                }
            }
        } as () -> Unit
        // Matches the startReplaceableGroup above; without it the composer's groups would be
        // unbalanced.
        composer.endReplaceableGroup()
        // Only the refresh callback is remembered; the four navigation callbacks are new instances
        // on every call.
        se.a(
            null,
            authCallbackUrl,
            consumeCallback,
            refreshAuthAndBootstrap,
            MfaVerificationNavigator(navController),
            MfaSetupNavigator(navController),
            RegisterNavigation(navController),
            ForgotPasswordNavigation(navController),
            null,
            composer,
            0,
            257,
        )
    }
}
