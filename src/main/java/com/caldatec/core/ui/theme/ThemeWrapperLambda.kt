/*
 * Stores every argument of an AppTheme call and replays that call when invoked as a (Composer,
 * Int) function. The incoming flags are ignored, and the stored changed value is passed with its
 * lowest bit set, along with default.
 */
package com.caldatec.core.ui.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import kotlin.jvm.internal.Lambda

class ThemeWrapperLambda(
    private val darkTheme: Boolean,
    private val dynamicColor: Boolean,
    private val density: NavigateToReview,
    private val fontScaleOffset: Int,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        AppThemeKt.AppTheme(darkTheme, dynamicColor, density, fontScaleOffset, content, composer, s_2.R(changed or 1), default)
    }
}
