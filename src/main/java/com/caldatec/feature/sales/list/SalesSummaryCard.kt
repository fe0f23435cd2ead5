/*
 * Builds the inner row of a sales summary card: an icon element first, then a column with a
 * one-line title over the value.
 */
package com.caldatec.feature.sales.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

/**
 * Returns a composable lambda rather than composing directly, so it must be invoked inside
 * composition, as SalesSummaryCard does.
 */
internal fun SalesSummaryCardContent(
    icon: ImageVector,
    title: String,
    value: String,
): @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        xd.d(icon, AppColors.Primary, AppColors.IconBackground)
        Spacer(modifier = Modifier.width(AppDimens.ItemSpacing))
        Column {
            // With maxLines 1 and no overflow argument, Text uses its default clipping for a long
            // title.
            Text(
                text = title,
                color = AppColors.TextPrimary,
                maxLines = 1,
                style = Typography.Label,
            )
            // The value is inserted as given after a fixed KES prefix, so "1,250" becomes "KES
            // 1,250". It is limited to one line with ellipsis arguments.
            xd.f("KES $value", maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
