/*
 * Draws the initials inside a Box, using the given color and the theme's titleMedium style,
 * whenever invoked with a Composer.
 */
package com.caldatec.core.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.caldatec.core.ui.theme.Typography

class InitialsAvatarContent(
    private val initials: String,
    private val contentColor: Color,
) : (Composer, Int) -> Unit {
    /**
     * Builds its UI inline through runComposable instead of forwarding stored flag words.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        Box {
            Text(text = initials, color = contentColor, style = Typography.titleMedium)
        }
    }
}
