/*
 * Draws one row of an account switcher. The row has a round icon badge, the account name with an
 * optional subtitle, and a trailing icon that shows whether this account is the active one. It
 * keeps no state and renders only from its four parameters.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Content
import com.caldatec.core.ui.theme.SmallMeta

@Composable
private fun AccountSwitchRow(
    icon: ImageVector,
    name: String,
    subtitle: String,
    isActive: Boolean,
) {
    // Spans the full width and takes its side and vertical spacing from the theme, so the rows
    // line up with other screen content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimens.ScreenHorizontalPadding, vertical = AppDimens.XSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            modifier = Modifier.size(44.dp),
            shape = CircleShape,
            color = AppColors.SurfaceVariant,
        ) {
            Box(contentAlignment = Alignment.Center) {
                // The null description marks the icon as decorative, so screen readers read only
                // the name and subtitle.
                Icon(icon, contentDescription = null, tint = AppColors.OnSurfaceVariant)
            }
        }
        Spacer(Modifier.width(12.dp))
        // The weight gives the text column whatever width is left after the 44dp badge, the 12dp
        // spacer and the trailing icon. Long names are therefore cut with an ellipsis instead of
        // pushing the trailing icon off the row.
        Column(Modifier.weight(1f)) {
            Text(
                text = name,
                style = Content,
                color = AppColors.TextPrimary,
                fontWeight = if (isActive) {
                    androidx.compose.ui.text.font.FontWeight.SemiBold
                } else {
                    androidx.compose.ui.text.font.FontWeight.Normal
                },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A subtitle that is empty or only whitespace drops the second line entirely, so the
            // row shrinks to the name alone.
            if (subtitle.isNotBlank()) {
                Text(
                    text = subtitle,
                    style = SmallMeta,
                    color = AppColors.Muted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // The active row gets a 22dp verified mark announced as "Active". Any other row gets a
        // 20dp chevron whose description includes the name, for example "Switch to Team A" when
        // name is "Team A".
        if (isActive) {
            Icon(
                Icons.Filled.Verified,
                contentDescription = "Active",
                modifier = Modifier.size(22.dp),
                tint = AppColors.Primary,
            )
        } else {
            Icon(
                Icons.Filled.ChevronRight,
                contentDescription = "Switch to $name",
                modifier = Modifier.size(20.dp),
                tint = AppColors.OnSurfaceMuted,
            )
        }
    }
}
