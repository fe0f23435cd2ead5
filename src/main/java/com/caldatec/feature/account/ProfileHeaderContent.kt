/*
 * Renders a profile header: a round avatar with a short label, the person's name, their email in
 * upper case, and a wrapping group of pill-shaped badges. All content comes from the four
 * parameters, and the composable keeps no state. Blank or empty inputs remove their lines rather
 * than leaving gaps.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.BadgeLabel
import com.caldatec.core.ui.theme.CardTitle
import com.caldatec.core.ui.theme.SectionTitle

/**
 * The opt-in is required because FlowRow is marked with ExperimentalLayoutApi. Without it, the
 * call below produces an opt-in error or warning.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ProfileHeader(
    fullName: String,
    email: String,
    avatarLabel: String,
    badges: List<String>,
) {
    // The top alignment keeps the avatar level with the first line of text when the name wraps to
    // two lines or badges add height below it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The clip comes before the background so the primary colour is painted only inside the
        // circle. In the reverse order, a square fill would be drawn.
        Box(
            modifier = Modifier
                .size(76.dp)
                .clip(CircleShape)
                .background(AppColors.Primary),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = avatarLabel,
                style = SectionTitle,
                fontWeight = FontWeight.Bold,
                color = AppColors.OnPrimary,
            )
        }
        Spacer(Modifier.width(12.dp))
        // The weight gives the text column all width left after the 76dp avatar and 12dp spacer,
        // so long names and emails wrap or ellipsize within it.
        Column(Modifier.weight(1f)) {
            Text(fullName, style = CardTitle, color = AppColors.OnSurface, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // An email that is blank or only whitespace omits the line, so the badges move up
            // directly under the name.
            if (email.isNotBlank()) {
                Text(
                    email.uppercase(),
                    style = BadgeLabel,
                    color = AppColors.OnSurfaceVariant,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // With an empty badge list, both the 6dp spacer and the FlowRow are skipped, so no
            // stray gap remains under the text.
            if (badges.isNotEmpty()) {
                Spacer(Modifier.height(6.dp))
                // FlowRow wraps badges onto extra lines when they overflow the width, keeping 8dp
                // between pills both across and down.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    badges.forEach { badge ->
                        Surface(
                            color = AppColors.SurfaceVariant,
                            contentColor = AppColors.OnSurface,
                            shape = CircleShape,
                        ) {
                            Text(
                                badge,
                                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                                style = BadgeLabel,
                            )
                        }
                    }
                }
            }
        }
    }
}
