package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caldatec.DesktopLoginApprovalState
import com.caldatec.DesktopLoginScreen

/** The desktop sign-in screen (DesktopLoginScreen), as post-compiler callers call it (DesktopLoginScanContent, the desktop_login route). */
object rd {
    @JvmStatic
    fun a(
        state: DesktopLoginApprovalState,
        onScanQr: (String) -> Unit,
        onClear: () -> Unit,
        onBack: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { DesktopLoginScreen(state, onScanQr, onClear, onBack) }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
