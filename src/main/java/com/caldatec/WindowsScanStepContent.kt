/*
 * Shows the Windows scan step of desktop sign-in approval: an icon, instructions to scan the QR
 * code shown on Windows, and a button that starts scanning. The button does no scanning itself. It
 * only sets the caller-owned scanning flag to true, and the response is left to whatever reads
 * that MutableState.
 */
package com.caldatec

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DesktopWindows
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

@Composable
internal fun WindowsScanStepContent(
    state: DesktopLoginApprovalState,
    scanning: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            Icons.Filled.DesktopWindows,
            contentDescription = null,
            tint = AppColors.primary,
        )
        Text(
            "Scan the QR code shown on Windows. Android will create a short-lived approval code for this account.",
            style = Typography.bodyMedium,
            color = AppColors.secondary,
            textAlign = TextAlign.Center,
        )
        // The button is disabled while state.isApproving is true, so no new scan can start during
        // an approval. The flag is only ever set to true here and never reset.
        Button(
            onClick = {
                scanning.value = true
            },
            enabled = !state.isApproving,
            modifier = Modifier.fillMaxWidth(),
            content = DesktopLoginButtons.scanQrButton,
        )
    }
}
