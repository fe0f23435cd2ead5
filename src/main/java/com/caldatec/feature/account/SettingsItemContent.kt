/*
 * Draws one settings row: an icon in a rounded accent tile, a title with an optional recommended
 * badge, a secondary subtitle beneath it, and a trailing right arrow. Invoked with the composer
 * and change flags, it either emits the row or skips the whole group when nothing needs redrawing.
 * The arrow vector lives in a companion field shared by every instance, so the first row to
 * compose builds it and later rows reuse that same object.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2
import com.caldatec.core.ui.theme.Typography

class SettingsItemContent(
    private val icon: ImageVector,
    private val subtitle: String,
    private val title: String,
    private val recommended: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = composed(composer) {
        // The row is emitted unless the change flags together with composer.skipping show that the
        // previous output can be kept.
        if (changed and 11 != 2 || !composer.skipping) {
            Row(
                modifier =
                    Modifier.padding(
                        horizontal = 12.dp,
                        vertical = 14.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon tile has a fixed 36dp size with the shared container radius, so rows
                // line up regardless of the icon supplied.
                Surface(
                    modifier = Modifier.size(36.dp),
                    shape = RoundedCornerShape(AppColors2.iconContainerRadius),
                    color = AppColors.accent,
                ) {
                    IconContent2(icon = icon)(androidx.compose.runtime.currentComposer, 0)
                }
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives the text column all width left after the tile, the 12dp gap and
                // the arrow, which pushes the arrow to the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            style = Typography.bodyMedium,
                            text = title,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // The 6dp gap and badge appear only for recommended items, on the same
                        // line as the title.
                        if (recommended) {
                            Spacer(Modifier.width(6.dp))
                            Surface(
                                shape = RoundedCornerShape(AppColors2.badgeRadius),
                                color = AppColors.accent,
                                content = AccountListComposables.listLambda09 as @androidx.compose.runtime.Composable () -> Unit,
                            )
                        }
                    }
                    Spacer(Modifier.height(4.dp))
                    Text(
                        style = Typography.bodySmall,
                        text = subtitle,
                        color = AppColors.textSecondary,
                    )
                }
                // The arrow vector is built once and reused
                val tmpCapture =
                    keyboardArrowRightCache ?: ImageVector
                        .Builder(
                            name = "AutoMirrored.Filled.KeyboardArrowRight",
                            defaultWidth = 24.0.dp,
                            defaultHeight = 24.0.dp,
                            viewportWidth = 24f,
                            viewportHeight = 24f,
                            autoMirror = true,
                        )
                        .apply {
                            // A single filled path forms the chevron. The Icon below recolours it
                            // with its tint, and autoMirror lets it flip in right-to-left layouts.
                            path(fill = SolidColor((Color(4278190080L)))) {
                                // The path starts at (8.59,16.59), runs to the tip (13.17,12),
                                // then to (8.59,7.41) and (10,6). The relative steps then reach
                                // (16,12) and (10,18) and return to (8.59,16.59).
                                moveTo(8.59f, 16.59f)
                                lineTo(13.17f, 12f)
                                lineTo(8.59f, 7.41f)
                                lineTo(10f, 6f)
                                lineToRelative(6f, 6f)
                                lineToRelative(-6f, 6f)
                                lineToRelative(-1.41f, -1.41f)
                                close()
                            }
                        }
                        .build()
                        .also { keyboardArrowRightCache = it }
                // With a null contentDescription, accessibility services treat the arrow as
                // decoration.
                Icon(
                    imageVector = tmpCapture,
                    contentDescription = null,
                    tint = AppColors.textSecondary,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * Only the first composition assigns this field, and nothing in the shown code resets it,
         * so every row reuses that one vector for the life of the process.
         */
        private var keyboardArrowRightCache: ImageVector? = null
    }
}
