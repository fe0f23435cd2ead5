/*
 * Shows a given vector icon tinted with the primary color, centered in a fixed 40 dp square, so
 * icons of any themed size take up the same footprint.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors3

internal class IconContainerContent(
    private val icon: ImageVector,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = composed(composer) {
        Box(
            modifier = Modifier.size(40.dp),
            contentAlignment = Alignment.Center,
        ) {
            // No content description is set, so accessibility services treat this icon as
            // decorative.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(AppColors3.iconSize),
                tint = AppColors.primary,
            )
        }
    }
}
