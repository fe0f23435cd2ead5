/*
 * Shows a snap check's rejection reason as a full-width row: an 18dp error-tinted icon from
 * v1_2.b(), an 8dp gap, then a column with an error-coloured caption above the response's
 * rejectionReason in body style.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.v1_2

import com.caldatec.core.network.api.SnapCheckResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

@Composable
internal fun RejectionReason(
    snapCheck: SnapCheckResponse
) {
    // Vertical centring lines the small icon up with the middle of the two-line text column rather
    // than with its top line.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the icon out of accessibility output, so screen readers
        // announce only the caption and the reason text.
        Icon(
            imageVector = v1_2.b(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AppColors.error
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(
                text = "Rejection Reason",
                color = AppColors.error,
                fontWeight = FontWeight.U,
                style = Typography.caption
            )
            Text(
                text = snapCheck.rejectionReason,
                color = AppColors.textPrimary,
                style = Typography.body
            )
        }
    }
}
