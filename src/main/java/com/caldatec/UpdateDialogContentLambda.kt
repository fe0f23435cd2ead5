/*
 * Holds an update state, its dismiss, retry and install callbacks and a changed-flags value, and
 * calls sd.a with them each time it is invoked with a Composer.
 */
package com.caldatec

import com.google.android.gms.internal.mlkit_vision_barcode.sd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class UpdateDialogContentLambda(
    private val state: AndroidUpdateState,
    private val onDismiss: () -> Unit,
    private val onRetry: () -> Unit,
    private val onInstall: (com.caldatec.core.network.api.ReleaseArtifactDto) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The Int argument goes unused; the captured flags, with the lowest bit forced on, are passed
     * through updateChangedFlags.
     */
    override operator fun invoke(composer: Composer, @Suppress("UNUSED_PARAMETER") unused: Int) =
        sd.a(
            state,
            onDismiss,
            onRetry,
            onInstall,
            composer,
            updateChangedFlags(changed or 1)
        )
}
