/*
 * Shows a modal dialog that collects a verification code in a local text field and passes it to
 * onConfirm when the confirm button is tapped. The caller owns the busy flag: while isProcessing
 * is true, the confirm button is disabled and shows a working label, so a second submit cannot
 * start. Both Cancel and a tap outside the dialog go to onDismiss.
 */
package com.caldatec.feature.account

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

@Composable
fun VerificationCodeDialog(
    title: String,
    confirmText: String,
    isProcessing: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // The typed code lives only in this composition and starts empty again whenever the dialog
    // re-enters composition. onConfirm gets the text as typed, so "  12 " passes the isNotBlank
    // check with its spaces intact.
    var code by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title, color = AppColors.KWhite, style = Typography.titleSmall) },
        text = {
            OutlinedTextField(
                value = code,
                onValueChange = { code = it },
                label = { Text("Verification code", color = AppColors.KGrayText) },
                singleLine = true,
            )
        },
        confirmButton = {
            TextButton(
                onClick = { onConfirm(code) },
                enabled = code.isNotBlank() && !isProcessing,
            ) {
                Text(if (isProcessing) "Working..." else confirmText, color = AppColors.KRedAction)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel", color = AppColors.KGrayText)
            }
        },
    )
}
