/*
 * Renders a payment error as a single row with a tinted icon, the error text and a close button
 * that calls onPaymentUiErrorDismiss. The composable holds no state of its own. Hiding the row is
 * up to the caller, which has to clear whatever supplies uiErr when the dismiss callback fires, or
 * the row stays on screen.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.oa
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

/**
 * Row showing a payment UI error with a dismiss button.
 */
@Composable
private fun PaymentErrorBody(uiErr: String, onPaymentUiErrorDismiss: () -> Unit) {
    Row(
        modifier = Modifier.padding(AppDimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            oa.a(),
            null,
            tint = AppColors.error,
        )
        Spacer(
            modifier = Modifier.width(AppDimens.iconSpacing),
        )
        // Weight 1f lets a long message wrap within the leftover width instead of pushing the
        // close button out of the row.
        Text(
            text = uiErr,
            style = Typography.bodySmall,
            color = AppColors.error,
            modifier = Modifier.weight(1f),
        )
        IconButton(
            onPaymentUiErrorDismiss,
            modifier = Modifier.size(24.dp),
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}
