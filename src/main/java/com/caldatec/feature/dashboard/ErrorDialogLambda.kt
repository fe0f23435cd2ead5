/*
 * Restarts ErrorDialog with the message and both callbacks captured at construction. The p2
 * argument is ignored, and the stored flags pass through updateChangedFlags with their lowest bit
 * set, so 0x0 becomes 0x1.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ErrorDialogLambda(
    private val message: String,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val `$$changed`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        ErrorDialog(message = message, onRetry = onRetry, onDismiss = onDismiss, composer = p1, `$changed` = updateChangedFlags(`$$changed` or 0x1))
    }
}
