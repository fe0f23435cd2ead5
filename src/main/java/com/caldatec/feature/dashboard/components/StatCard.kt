/*
 * Draws a clickable dashboard tile with an icon on a tinted square, and beside it the title, a
 * large value and an optional last-updated line. The whole surface is the click target. The
 * background is either a soft accent gradient or a flat accent fill, chosen by the gradient flag.
 * All text is shown exactly as passed; the card does no formatting of value or lastUpdated.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

/**
 * Reusable stat card component.
 *
 * Features:
 * - Title, icon and icon color
 * - Metric value
 * - Optional last updated timestamp
 * - Optional gradient background
 */
@Composable
fun StatCard(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    icon: ImageVector,
    iconColor: Color,
    gradient: Boolean,
    lastUpdated: String,
    onClick: () -> Unit,
) {
    // Passing onClick makes the entire Surface clickable. The 20dp rounded shape clips the content
    // drawn inside.
    Surface(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        shape = RoundedCornerShape(20.dp),
        color = AppColors.Accent,
        tonalElevation = 6.dp,
        shadowElevation = 12.dp
    ) {
        // background comes before padding in the modifier chain, so the brush fills the whole
        // card, including the 20dp inner padding.
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(
                    Brush.linearGradient(
                        colors =
                        if (gradient) {
                            // With gradient true, the brush runs from accent at 85% opacity to
                            // full accent, giving a faint fade across the card.
                            listOf(
                                AppColors.Accent.copy(alpha = 0.85f),
                                AppColors.Accent
                            )
                        } else {
                            // With gradient false, passing the same color twice turns the brush
                            // into a flat fill while keeping a single code path.
                            listOf(AppColors.Accent, AppColors.Accent)
                        }
                    )
                )
                .padding(20.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // clip comes before background, so the 12% tint of iconColor is painted only
                // inside the 14dp rounded corners.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(iconColor.copy(alpha = 0.12f)),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is drawn in iconColor at full strength on its faint tile. The title
                    // is reused as its accessible description.
                    Icon(
                        imageVector = icon,
                        contentDescription = title,
                        tint = iconColor,
                        modifier = Modifier.size(26.dp)
                    )
                }
                Spacer(modifier = Modifier.width(18.dp))
                // weight(1f) lets the text column take the width left after the 48dp tile and the
                // 18dp gap.
                Column(modifier = Modifier.weight(1f)) {
                    Text(title, style = Typography.labelLarge, color = AppColors.TextPrimary)
                    Spacer(modifier = Modifier.height(6.dp))
                    // The value uses the heaviest font weight so it stands out above the title.
                    Text(
                        value,
                        style = Typography.headlineSmall,
                        fontWeight = FontWeight.Black,
                        color = AppColors.TextPrimary
                    )
                    // An empty lastUpdated hides the line entirely. Any other value is shown after
                    // a bullet, so "5 min ago" becomes "• 5 min ago".
                    if (lastUpdated.isNotEmpty()) {
                        Text(
                            "\u2022 $lastUpdated",
                            style = Typography.labelMedium,
                            color = AppColors.TextPrimary
                        )
                    }
                }
            }
        }
    }
}
