/*
 * Captures an update state, dismiss, retry and install callbacks and a changed-flags value, and
 * forwards them to sd.a whenever called with a Composer.
 */
package com.caldatec

import com.google.android.gms.internal.mlkit_vision_barcode.sd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class UpdateDialogLambda(
    private val state: AndroidUpdateState,
    private val onDismiss: () -> Unit,
    private val onRetry: () -> Unit,
    private val onInstall: (com.caldatec.core.network.api.ReleaseArtifactDto) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored; the captured flags, with their lowest bit set, pass through
     * updateChangedFlags before reaching sd.a.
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
