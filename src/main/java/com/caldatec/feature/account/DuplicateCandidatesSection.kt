/*
 * Lists each duplicate candidate from the account security data as a summary row followed by
 * spacing, and lets the user merge that candidate's profile into the current one after confirming.
 * Each candidate owns a saved flag. Both callbacks passed to je.c set it, the dialog shows while
 * it is true, and every way out of the dialog clears it. Confirming asks the view model to merge
 * by the candidate's presence profile id and then calls onShellRefresh.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.caldatec.core.network.api.AccountSecurity
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

fun DuplicateCandidatesSection(
    security: AccountSecurity,
    viewModel: AccountSecurityViewModel,
    onShellRefresh: () -> Unit,
): Any = columnContent {
    // The flag is created inside the loop, so each candidate gets its own, and rememberSaveable
    // keeps it across activity recreation.
    security.duplicateCandidates.forEach { candidate ->
            val showMergeConfirm = rememberSaveable { mutableStateOf(false) }
            // The contact line keeps only the non-blank email and phone, joined by a bullet, so a
            // blank phone leaves just the email with no separator; a null match score is passed as
            // 0.
            com.google.android.gms.internal.mlkit_vision_barcode.je.c(
                candidate.otherDisplayName,
                listOf(candidate.otherPrimaryEmail, candidate.otherPrimaryPhone)
                    .filter { it.isNotBlank() }
                    .joinToString(" • "),
                candidate.matchScore ?: 0,
                {
                    // This callback opens the confirmation dialog, as does the next one.
                    showMergeConfirm.value = true
                },
                { showMergeConfirm.value = true }
            )
            if (showMergeConfirm.value) {
                // Tapping outside or pressing Cancel only clears the flag. Merge clears it first,
                // so the dialog closes on the same click, then requests the merge and calls
                // onShellRefresh right after that call returns.
                AlertDialog(
                    onDismissRequest = { showMergeConfirm.value = false },
                    title = { Text("Review merge candidate") },
                    text = {
                        Column {
                            Text(
                                text = candidate.otherDisplayName,
                                style = Typography.bodyMedium,
                                fontWeight = FontWeight.SemiBold
                            )
                            Spacer(Modifier.height(AppDimens.spacingSmall))
                            Text(
                                text = "This will merge this profile into the current one. Your local follow lists may be updated.",
                                style = Typography.bodySmall,
                                color = AppColors.textSecondary
                            )
                        }
                    },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                showMergeConfirm.value = false
                                viewModel.mergePresenceProfileInto(candidate.presenceProfileId)
                                onShellRefresh()
                            }
                        ) { Text("Merge") }
                    },
                    dismissButton = {
                        TextButton(onClick = { showMergeConfirm.value = false }) {
                            Text("Cancel")
                        }
                    }
                )
            }
            // Spacing follows every candidate, the last one included.
            Spacer(Modifier.height(AppDimens.spacingMedium))
        }
}
