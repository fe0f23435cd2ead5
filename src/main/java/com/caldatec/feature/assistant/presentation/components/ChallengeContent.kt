/*
 * When invoked, passes the captured telemetry, loading flag and both callbacks to oe.a, along with
 * changed or 1 run through s_2.R; the incoming flags are not used.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.oe
import assistant.Telemetry

class ChallengeContent(
    private val telemetry: Telemetry,
    private val isLoading: Boolean,
    private val onReload: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        oe.a(telemetry, isLoading, onReload, onDismiss, composer, s_2.R(changed or 1))
    }
}
