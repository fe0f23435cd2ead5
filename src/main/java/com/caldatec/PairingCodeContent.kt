/*
 * Shows a pairing code for the user to type on Windows. It lays out a lock icon, a heading, the
 * code in bold and an expiry line when the approval state has one. Below them is a full-width
 * button that calls onClear, labelled by DesktopLoginButtons.approveAnotherButton.
 */
package com.caldatec

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

@Composable
internal fun PairingCodeContent(
    displayCode: String,
    state: DesktopLoginApprovalState,
    onClear: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no content description, accessibility services treat the icon as decorative and
        // skip it.
        Icon(
            Icons.Default.Lock,
            contentDescription = null,
            tint = AppColors.accent,
        )
        Text(
            "Enter this code on Windows",
            style = Typography.titleLarge,
            fontWeight = FontWeight.Medium,
        )
        // displayCode is shown exactly as passed, so any grouping or formatting of the code is the
        // caller's job.
        Text(
            displayCode,
            style = Typography.titleLarge,
            color = AppColors.primary,
            fontWeight = FontWeight.Bold,
        )
        // The line appears only when expiresInSeconds is non-null. With an integer count the
        // division floors, so 150 seconds reads as 2 minutes and 59 seconds as 0 minutes.
        state.expiresInSeconds?.let { seconds ->
            Text(
                "Expires in ${seconds / 60} minutes",
                color = AppColors.secondary,
            )
        }
        OutlinedButton(
            onClick = onClear,
            modifier = Modifier.fillMaxWidth(),
            content = DesktopLoginButtons.approveAnotherButton,
        )
    }
}
