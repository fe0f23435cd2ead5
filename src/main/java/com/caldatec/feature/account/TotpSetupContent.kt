/*
 * Holds the setup inputs (three nullable strings, the typed code, loading and submitting flags and
 * three callbacks) and replays them into ge.c when invoked.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.ge

class TotpSetupContent(
    private val setupSecret: String?,
    private val setupProvisioningUri: String?,
    private val setupQrData: String?,
    private val showManualCode: Boolean,
    private val code: String,
    private val isLoading: Boolean,
    private val isSubmitting: Boolean,
    private val onToggleManual: () -> Unit,
    private val onCodeChange: (String) -> Unit,
    private val onVerify: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is unused; changed is sent with its lowest bit set, so 0 becomes 1,
        // and null strings are passed on as null.
        ge.c(setupSecret, setupProvisioningUri, setupQrData, showManualCode, code, isLoading, isSubmitting, onToggleManual, onCodeChange, onVerify, composer, s_2.R(changed or 1))
    }
}
