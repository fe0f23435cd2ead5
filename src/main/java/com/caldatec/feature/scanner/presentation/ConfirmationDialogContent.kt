/*
 * Private composable that forwards the pairing code, selected transport, confirm callback and
 * in-progress flag unchanged to one delegate call.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.hg
import app.pairing.Transport

@Composable
private fun ConfirmationDialogContent(
    code: String,
    transport: Transport,
    onConfirm: () -> Unit,
    isConfirming: Boolean,
) {
    hg.d(code, transport, onConfirm, isConfirming)
}
