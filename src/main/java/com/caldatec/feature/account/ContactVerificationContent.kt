/*
 * Holds the contact, code, status flags and four callbacks for contact verification and passes all
 * nine, in declaration order, to ge.l when invoked; the caller keeps contact and code and updates
 * them through the change callbacks.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.ge

class ContactVerificationContent(
    private val isSms: Boolean,
    private val contact: String,
    private val code: String,
    private val challengeReady: Boolean,
    private val isSubmitting: Boolean,
    private val onContactChange: (String) -> Unit,
    private val onCodeChange: (String) -> Unit,
    private val onSendCode: () -> Unit,
    private val onVerify: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ge.l(
            isSms,
            contact,
            code,
            challengeReady,
            isSubmitting,
            onContactChange,
            onCodeChange,
            onSendCode,
            onVerify,
        )
    }
}
