/*
 * Draws a decorative icon in the given tint inside a Box, padded by the theme value
 * AppColors3.iconPadding, whenever invoked with a Composer.
 */
package com.caldatec.core.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.caldatec.core.ui.theme.AppColors3

class TintedIconContent(
    private val icon: ImageVector,
    private val tint: Color,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        Box {
            // contentDescription is null, so the icon carries no accessibility label. The padding
            // comes from the theme and cannot be set by callers.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.padding(AppColors3.iconPadding),
                tint = tint,
            )
        }
    }
}
