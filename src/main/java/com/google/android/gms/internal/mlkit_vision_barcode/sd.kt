package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caldatec.AndroidUpdateState
import com.caldatec.UpdateDialog
import com.caldatec.core.network.api.ReleaseArtifactDto

/** The update dialog (UpdateDialog), as post-compiler callers call it (MainScreenContent, AndroidUpdateContent). */
object sd {
    @JvmStatic
    fun a(
        state: AndroidUpdateState,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        onInstall: (ReleaseArtifactDto) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { UpdateDialog(state, onDismiss, onRetry, onInstall) }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
