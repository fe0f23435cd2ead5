/*
 * Draws the given vector icon at a fixed 24 dp, tinted with AppColors.iconTint and centred in a
 * Box, and keeps the previous output when the masked p2 flags equal 2 while the composer is
 * skipping.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors

private class IconContent(

    private val icon: ImageVector,

) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) = composed(p1) {

        if ((p2 and 0xb) == 0x2 && p1.skipping) {

            p1.skipToGroupEnd()

        } else {

            Box(contentAlignment = Alignment.Center) {

                // contentDescription is null, so accessibility services treat this icon as
                // decorative and announce nothing for it.
                Icon(

                    imageVector = icon,

                    contentDescription = null,

                    modifier = Modifier.size(24.dp),

                    tint = AppColors.iconTint,

                )

            }

        }

    }

}
