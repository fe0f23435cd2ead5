/*
 * Builds the body of the MFA methods card from the view model's method list and backup codes. For
 * each method it passes the method's display name, a status label and a remaining-code count to
 * je.j, then offers Set primary and Disable actions. Each action sits behind its own confirmation
 * dialog, driven by a Boolean state flag created in that loop iteration. Confirming a dialog calls
 * the matching view model action and then clears the flag. Below the list, a single regenerate
 * action opens its own dialog, and freshly issued backup codes are listed with a button that
 * copies them all.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.c2_2
import com.google.android.gms.internal.mlkit_vision_barcode.je
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

fun MfaMethodsCardContent(
    viewModel: AccountSecurityViewModel,
): Any = columnContent {
    // Read once per composition. An empty list shows only the placeholder text, but the regenerate
    // button and the backup code section below still render.
    val mfaMethods = viewModel.mfaMethods.value
    if (mfaMethods.isEmpty()) {
        Text(
            text = "No active MFA methods configured.",
            style = Typography.bodySmall,
            color = AppColors.textSecondary,
        )
        Spacer(modifier = Modifier.height(10.dp))
    } else {
        mfaMethods.forEach { method ->
            val pendingSetPrimary: MutableState<Boolean> = c2_2.a(arrayOf(), null) { mutableStateOf(false) }
            // Same pattern for the Disable dialog. The flags are created per loop iteration, so
            // opening one method's dialog leaves the flags of other methods untouched.
            val pendingDisable: MutableState<Boolean> = c2_2.a(arrayOf(), null) { mutableStateOf(false) }
            // Order matters. A method that is both primary and verified reads "Primary" because
            // that branch is tested first, and only unverified non-primary methods read "Pending
            // verification".
            val statusLabel = when {
                method.isPrimary -> "Primary"
                method.isVerified -> "Verified"
                else -> "Pending verification"
            }
            // With backupCodesRemaining of 3, the third argument is "3 codes". The count is passed
            // for every method whatever its status.
            je.j(method.methodDisplay, statusLabel, "${method.backupCodesRemaining} codes")
            Spacer(modifier = Modifier.height(8.dp))
            // Hidden for the current primary and for unverified methods, so only a verified
            // non-primary method can be promoted.
            if (!method.isPrimary && method.isVerified) {
                TextButton(
                    onClick = { pendingSetPrimary.value = true },
                ) {
                    Text("Set primary")
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Disabling the last remaining method removes MFA protection entirely
            val isOnlyMethod = mfaMethods.size == 1
            // Unlike Set primary, Disable is offered for every method, including the primary and
            // methods still pending verification.
            TextButton(
                onClick = { pendingDisable.value = true },
            ) {
                Text("Disable")
            }
            Spacer(modifier = Modifier.height(14.dp))
            HorizontalDivider(color = AppColors.divider)
            Spacer(modifier = Modifier.height(14.dp))

            // The dialog sits inside the loop, so it captures this iteration's method. It hands
            // method.method, not the display name, to the view model.
            if (pendingSetPrimary.value) {
                AlertDialog(
                    onDismissRequest = { pendingSetPrimary.value = false },
                    title = { Text("Set primary MFA method?") },
                    text = { Text("${method.methodDisplay} will become the default for MFA prompts and recovery fallback.") },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                viewModel.setPrimaryMfaMethod(method.method)
                                pendingSetPrimary.value = false
                            },
                        ) {
                            Text("Set primary")
                        }
                    },
                    dismissButton = {
                        TextButton(
                            onClick = { pendingSetPrimary.value = false },
                        ) {
                            Text("Cancel")
                        }
                    },
                )
            }

            // When the list has exactly one entry, the dialog swaps in the loss-of-protection
            // warning and a "Disable anyway" label. With two or more methods it names the method
            // being removed.
            if (pendingDisable.value) {
                AlertDialog(
                    onDismissRequest = { pendingDisable.value = false },
                    title = { Text("Disable MFA method?") },
                    text = {
                        Text(
                            if (isOnlyMethod) {
                                "This will disable your only MFA method. You will lose MFA protection for sign-in and recovery."
                            } else {
                                "This will remove ${method.methodDisplay} from your account."
                            },
                        )
                    },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                viewModel.disableMfaMethod(method.method)
                                pendingDisable.value = false
                            },
                        ) {
                            Text(if (isOnlyMethod) "Disable anyway" else "Disable")
                        }
                    },
                    dismissButton = {
                        TextButton(
                            onClick = { pendingDisable.value = false },
                        ) {
                            Text("Cancel")
                        }
                    },
                )
            }
        }
    }

    // One flag for the whole card, kept outside the loop, so at most one regenerate dialog exists
    // however many methods are listed.
    val regenerateBackupCodesPending: MutableState<Boolean> = c2_2.a(arrayOf(), null) { mutableStateOf(false) }

    TextButton(
        onClick = { regenerateBackupCodesPending.value = true },
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text("Regenerate backup codes")
    }

    val regenerateBackupCodes = regenerateBackupCodesPending.value
    // Confirm calls regenerateBackupCodes before clearing the flag, so the dialog closes right
    // away. Any new codes are then shown by the section below, which renders from
    // viewModel.backupCodes.value.
    if (regenerateBackupCodes) {
        AlertDialog(
            onDismissRequest = { regenerateBackupCodesPending.value = false },
            title = { Text("Regenerate backup codes?") },
            text = { Text("Your existing backup codes will stop working and only the new batch will remain valid.") },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.regenerateBackupCodes()
                        regenerateBackupCodesPending.value = false
                    },
                ) {
                    Text("Regenerate")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { regenerateBackupCodesPending.value = false },
                ) {
                    Text("Cancel")
                }
            },
        )
    }

    // Shown only while the view model holds at least one code. The clipboard manager is read here
    // during composition so the click handler can use it later.
    if (viewModel.backupCodes.value.isNotEmpty()) {
        Spacer(modifier = Modifier.height(AppDimens.spacingMedium))
        val clipboard = LocalClipboardManager.current
        Text(
            text = "New backup codes",
            style = Typography.titleSmall,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The click reads backupCodes.value at click time and joins the codes with newlines. For
        // example, ["a1", "b2"] is copied as "a1\nb2", with no trailing newline.
        OutlinedButton(
            onClick = {
                clipboard.setText(AnnotatedString(viewModel.backupCodes.value.joinToString("\n")))
            },
        ) {
            Text("Copy all")
        }
        Spacer(modifier = Modifier.height(8.dp))
        viewModel.backupCodes.value.forEach { code ->
            Text(text = code, style = Typography.bodyMedium)
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
