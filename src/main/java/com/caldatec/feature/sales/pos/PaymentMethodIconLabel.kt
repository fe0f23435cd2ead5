/*
 * Draws one payment-method row: an icon on a rounded tinted tile, then a label and a one-line
 * hint. Every visual difference comes from isSelected. When selected, the tile uses
 * primaryContainer and the label is bold in primary, with the hint "Ready for this sale". When not
 * selected, the tile is surfaceVariant at 65% alpha and the label is normal weight in textPrimary,
 * with the hint "Tap to use this method". The icon has no content description, so the label text
 * is what describes the row.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

@Composable
private fun PaymentMethodIconLabel(isSelected: Boolean, icon: ImageVector, label: String) {
    Row(
        modifier = Modifier.padding(AppDimens.spacingLarge, AppDimens.spacingMedium), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Int form of RoundedCornerShape is a percentage, so the corners are 14% of the tile's
        // shorter side.
        Surface(shape = RoundedCornerShape(14), color = if (isSelected) AppColors.primaryContainer else AppColors.surfaceVariant.copy(alpha = 0.65f)) {
            Icon(imageVector = icon, contentDescription = null)
        }
        Spacer(modifier = Modifier.width(AppDimens.spacingMedium))
        // The weight gives the text column the rest of the row, so long labels are cut off with an
        // ellipsis on one line.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
            Text(text = label, style = Typography.bodySmall, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal, color = if (isSelected) AppColors.primary else AppColors.textPrimary, textAlign = TextAlign.Start, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = if (isSelected) "Ready for this sale" else "Tap to use this method", style = Typography.labelSmall, color = AppColors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
