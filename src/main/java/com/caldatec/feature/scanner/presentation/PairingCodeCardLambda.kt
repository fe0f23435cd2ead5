/*
 * Lays out a centered, padded card body for a pairing code: a QR icon, a title, the code in large
 * bold letters, a line for the transport, fixed instructions and a full-width confirm button. The
 * isConfirming flag both disables the button and switches its content, so the spinner and the
 * disabled state always change together.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.hg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import app.pairing.Transport

/**
 * The ColumnScope receiver only limits callers to inside a Column; the body builds its own padded
 * Column.
 */
@Composable
internal fun ColumnScope.PairingCodeCardContent(
    code: String,
    transport: Transport,
    onConfirm: () -> Unit,
    isConfirming: Boolean,
) {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Filled.QrCode,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = AppColors.Primary
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Pairing Code",
            color = AppColors.TextPrimary,
            style = Typography.Title
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The code is shown exactly as passed in, with no grouping; only the 4 sp letter spacing
        // separates its characters.
        Text(
            text = code,
            color = AppColors.Accent,
            fontSize = Typography.Headline.fontSize,
            fontWeight = FontWeight.Bold,
            letterSpacing = 4.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "via " + hg.f(transport),
            color = AppColors.TextSecondary,
            style = Typography.Body
        )
        Spacer(modifier = Modifier.height(16.dp))
        // These instructions are the same for every transport value.
        Text(
            text = "Enter this code on the POS terminal or scan the QR code displayed on the POS screen.",
            color = AppColors.TextSecondary,
            textAlign = TextAlign.Center,
            style = Typography.Body
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The button is disabled while isConfirming, so further taps during a pending confirmation
        // do not call onConfirm again.
        Button(
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth(),
            enabled = !isConfirming,
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)
        ) {
            ConfirmButtonContent(isConfirming)
        }
    }
}
