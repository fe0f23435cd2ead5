/*
 * Shows one action button for the update prompt: retry when an update is required, and dismiss
 * otherwise. Either button is disabled while an install runs.
 */
package com.caldatec

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer

class RetryOrDismissContent(
    private val state: AndroidUpdateState,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (state.requiresUpdate()) {
            composer.startReplaceableGroup(602832494)
            // For example, isInstalling true gives enabled false, which blocks a retry during an
            // install.
            val enabled = !state.isInstalling
            y_2.k(onRetry, null, enabled, null, null, null, null, null, null, AndroidUpdateComposables.retryButtonContent, composer, 805306368, 506)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(603050610)
            val enabled = !state.isInstalling
            y_2.k(onDismiss, null, enabled, null, null, null, null, null, null, AndroidUpdateComposables.dismissButtonContent, composer, 805306368, 506)
            composer.endReplaceableGroup()
        }
    }
}
