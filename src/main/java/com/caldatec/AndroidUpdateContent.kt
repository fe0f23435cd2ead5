/*
 * Calls sd.a again with the update state and the three callbacks it holds, so the call can be
 * passed around as a (Composer, Int) function.
 */
package com.caldatec

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.sd
import com.caldatec.core.network.api.ReleaseArtifactDto

class AndroidUpdateContent(
    private val state: AndroidUpdateState,
    private val onDismiss: () -> Unit,
    private val onRetry: () -> Unit,
    private val onInstall: (ReleaseArtifactDto) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored. The stored changed value goes on with its lowest bit set, so
     * 4 becomes 5.
     */
    override fun invoke(composer: Composer, flags: Int) {
        sd.a(
            state,
            onDismiss,
            onRetry,
            onInstall,
            composer,
            s_2.R(changed or 1)
        )
    }
}
