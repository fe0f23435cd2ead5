/*
 * Offers material3 TopAppBar in two overloads named b. One serves callers passing their own
 * Composer and default mask and runs through runComposable; the other takes ordinary Kotlin
 * parameters with defaults and forwards each of them, scrollBehavior included, unchanged. The
 * masked form has no scrollBehavior parameter, so TopAppBar's own default applies there. Its mask
 * bits follow the Kotlin form's order, with title at 0 and colors at 5.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** androidx.compose.material3 TopAppBar, as the callers call it. */
object k1_2 {
    /** TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors) in post-compiler form (scroll behavior left out). */
    @JvmStatic
    fun b(
        title: (Composer, Int) -> Any?,
        modifier: Modifier?,
        navigationIcon: ((Composer, Int) -> Any?)?,
        actions: ((RowScope, Composer, Int) -> Any?)?,
        windowInsets: WindowInsets?,
        colors: TopAppBarColors?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // TopAppBar takes non-null navigationIcon and actions, so a set bit and a passed null both
        // become an empty lambda. Example: bit 2 clear with navigationIcon null still shows no
        // navigation icon. A null windowInsets or colors likewise falls back to TopAppBarDefaults.
        TopAppBar(
            title = slot(title),
            modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            navigationIcon = if (default.isDefault(2) || navigationIcon == null) ({}) else slot(navigationIcon),
            actions = if (default.isDefault(3) || actions == null) ({}) else scopedSlot(actions),
            windowInsets = if (default.isDefault(4)) TopAppBarDefaults.windowInsets
            else windowInsets ?: TopAppBarDefaults.windowInsets,
            colors = if (default.isDefault(5)) TopAppBarDefaults.topAppBarColors()
            else colors ?: TopAppBarDefaults.topAppBarColors(),
        )
    }

    /** TopAppBar, as Kotlin callers call it. */
    @Composable
    fun b(
        title: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        navigationIcon: @Composable () -> Unit = {},
        actions: @Composable RowScope.() -> Unit = {},
        windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
        colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
        scrollBehavior: TopAppBarScrollBehavior? = null,
    ) = TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}
