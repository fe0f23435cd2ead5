/*
 * Renders an inline error row with a tinted icon, the message text and a small dismiss button. The
 * caller owns the error state, so this row only reports the dismiss tap through onDismissError and
 * never hides itself.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.jd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

internal class ErrorMessageContent(
    private val inlineError: String,
    private val onDismissError: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(AppDimens.paddingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The contentDescription is null, so accessibility services skip the icon and rely on
            // the message text alone.
            Icon(
                imageVector = jd.a(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = AppColors.error
            )
            Spacer(modifier = Modifier.width(8.dp))
            // With weight 1f the text takes all the width left after the 18 dp icon, the 8 dp
            // spacer and the 24 dp button. maxLines = 2 cuts off longer messages, so the button is
            // never pushed out of the row.
            Text(
                text = inlineError,
                modifier = Modifier.weight(1f),
                color = AppColors.textPrimary,
                maxLines = 2,
                style = Typography.bodySmall
            )
            // A tap calls onDismissError directly and does nothing else.
            IconButton(
                onClick = onDismissError,
                modifier = Modifier.size(24.dp),
                content = ErrorRowComposables.dismissIcon
            )
        }
    }
}
