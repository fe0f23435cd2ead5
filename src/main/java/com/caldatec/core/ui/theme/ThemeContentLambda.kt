/*
 * Renders content inside y_2.h with the given color scheme and ThemeFonts.typography. When the
 * masked flags equal 2 and the composer reports it can skip, the whole group is skipped and
 * nothing is emitted again.
 */
package com.caldatec.core.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ThemeContentLambda(
    private val colorScheme: ColorScheme,
    private val content: (Composer, Int) -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            y_2.h(colorScheme, null, ThemeFonts.typography, content, composer, 384, 2)
        }
    }
}
