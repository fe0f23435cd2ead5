/*
 * Builds the confirm button for a clear dialog: tapping it runs onClear and then sets the shared
 * clearConfirm flag to false.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

fun ClearConfirmDialogContent(
    onClear: () -> Unit,
    clearConfirm: MutableState<Boolean>,
): @Composable () -> Unit =
    {
        val onConfirm =
            remember(onClear) {
                {
                    // onClear runs first; if it throws, the reset below is skipped and
                    // clearConfirm stays true.
                    onClear()
                    clearConfirm.value = false
                }
            }
        TextButton(
            onClick = onConfirm,
            content = ClearConfirmAction2.label,
        )
    }
