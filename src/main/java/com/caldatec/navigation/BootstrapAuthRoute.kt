/*
 * Content lambda for a navigation destination that gives be.a a back-from-support callback and a
 * remembered bootstrap reload callback.
 */
package com.caldatec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.be
import kotlin.jvm.internal.Lambda

class BootstrapAuthRoute(
    private val onRefreshBootstrap: (Boolean) -> Unit,
    private val navController: NavHostController
) : Lambda<Unit>(4), (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        // This callback is built anew on every composition, unlike the reload callback below.
        val navigateBackFromSupport = NavigateBackFromSupport(navController)
        // The refresh callback is remembered and only rebuilt when onRefreshBootstrap changes
        composer.startReplaceGroup(-953503343)
        // Inside the initializer, onRefreshBootstrap still means the constructor property; the
        // local that shadows it afterwards is the cached ReloadBootstrapAction.
        val onRefreshBootstrap = composer.cache(composer.changed(onRefreshBootstrap)) { ReloadBootstrapAction(onRefreshBootstrap) }
        // The replace group must close right after the cache call so that the group opened above
        // stays balanced.
        composer.endReplaceGroup()

        be.a(navigateBackFromSupport, onRefreshBootstrap, null, composer, 0, 4)
    }
}
