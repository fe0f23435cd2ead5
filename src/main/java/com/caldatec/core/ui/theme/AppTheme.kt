/*
 * Chooses a Material color scheme, scales font size by an integer offset, and publishes that
 * offset and a density setting through composition locals before running the caller's content.
 * CaldatecAppTheme does the work. AppThemeKt.AppTheme takes an explicit composer plus a bitmask
 * that marks which parameters fall back to defaults, and AppTheme.provide forwards to it
 * unchanged. Nothing is kept between calls.
 */
@file:JvmName("AppThemeComposables")

package com.caldatec.core.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density

/**
 * Light slots not listed here keep lightColorScheme's defaults, so onSecondary, onTertiary and
 * onError come from Material rather than AppColors.
 */
private val LightColors: ColorScheme = lightColorScheme(
    primary = AppColors.primary,
    onPrimary = AppColors.onPrimary,
    primaryContainer = AppColors.primaryContainer,
    secondary = AppColors.secondary,
    secondaryContainer = AppColors.secondaryContainer,
    tertiary = AppColors.tertiary,
    tertiaryContainer = AppColors.tertiaryContainer,
    background = AppColors.background,
    onBackground = AppColors.textPrimary,
    surface = AppColors.surface,
    onSurface = AppColors.onSurface,
    surfaceVariant = AppColors.surfaceVariant,
    onSurfaceVariant = AppColors.onSurfaceVariant,
    error = AppColors.error,
    errorContainer = AppColors.errorContainer,
    outline = AppColors.outline,
)

/**
 * Only primary, onPrimary and error come from AppColors; every other dark slot, background and
 * surface included, keeps darkColorScheme's defaults.
 */
private val DarkColors: ColorScheme = darkColorScheme(
    primary = AppColors.primary,
    onPrimary = AppColors.onPrimary,
    error = AppColors.error,
)

/**
 * The app theme: Material colours (dynamic on Android 12+ when asked), the app typography, the
 * system bar colours, and the font-size offset applied as extra font scale (each step one sp of
 * the 14 sp body size).
 */
@Composable
fun CaldatecAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    density: NavigateToReview = NavigateToReview.DEFAULT,
    fontScaleOffset: Int = 0,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val colorScheme = when {
        // API 31 is Android 12, the first level with wallpaper-based dynamic schemes; with
        // dynamicColor true on an older device this branch is skipped and the fixed dark or light
        // scheme is used.
        dynamicColor && Build.VERSION.SDK_INT >= 31 ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        darkTheme -> DarkColors
        else -> LightColors
    }
    val view = LocalView.current
    // isInEditMode is true in the layout preview, and the Activity check means the SideEffect is
    // scheduled only for a view hosted by an Activity; SideEffect runs its block after each
    // composition that applies.
    if (!view.isInEditMode && view.context is android.app.Activity) {
        SideEffect(SystemBarsLambda(view, colorScheme, darkTheme))
    }
    val base = LocalDensity.current
    // Only fontScale changes: offset 2 on a base of 1.0 gives 16/14 ≈ 1.14, so 14 sp text draws
    // like 16 sp, offset -2 gives 12/14 ≈ 0.86, and offset 0 keeps the base.
    val scaled = Density(base.density, base.fontScale * (14f + fontScaleOffset) / 14f)
    CompositionLocalProvider(
        LocalDensity provides scaled,
        LocalFontScaleOffset provides fontScaleOffset,
        LocalThemeDensity provides density,
    ) {
        ThemeContentLambda(colorScheme) { c, _ -> (content as (Composer, Int) -> Unit)(c, 0) }(currentComposer, 0)
    }
}

/** AppTheme as post-compiler callers call it (ThemeWrapperLambda, MainThemeContent through AppTheme.provide). */
object AppThemeKt {
    /**
     * Bit 1 of default restores darkTheme to the system setting, bit 2 sets dynamicColor false,
     * bit 4 sets density to DEFAULT and bit 8 sets the offset to 0; default = 5, for example, uses
     * the system theme and DEFAULT density and keeps the passed dynamicColor and offset. A null
     * density also becomes DEFAULT.
     */
    @JvmStatic
    fun AppTheme(
        darkTheme: Boolean,
        dynamicColor: Boolean,
        density: NavigateToReview?,
        fontScaleOffset: Int,
        content: (Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val block: @Composable () -> Unit = {
            CaldatecAppTheme(
                darkTheme = if (default and 1 != 0) isSystemInDarkTheme() else darkTheme,
                dynamicColor = if (default and 2 != 0) false else dynamicColor,
                density = if (default and 4 != 0 || density == null) NavigateToReview.DEFAULT else density,
                fontScaleOffset = if (default and 8 != 0) 0 else fontScaleOffset,
                content = content as @Composable () -> Unit,
            )
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** AppTheme under the name MainThemeContent calls. */
object AppTheme {
    @JvmStatic
    fun provide(
        darkTheme: Boolean,
        dynamicColor: Boolean,
        density: NavigateToReview?,
        fontScaleOffset: Int,
        content: (Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = AppThemeKt.AppTheme(darkTheme, dynamicColor, density, fontScaleOffset, content, composer, changed, default)
}
