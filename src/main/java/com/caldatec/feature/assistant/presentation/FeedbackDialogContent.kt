/*
 * Captures a message id, submit and dismiss callbacks and a changed-flags value so the feedback
 * dialog can be invoked again later with just a Composer.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.me

class FeedbackDialogContent(
    private val messageId: String,
    private val onSubmit: (String, Int, String) -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The stored changed value is passed on with its lowest bit set by the or 1.
        me.b(messageId, onSubmit, onDismiss, composer, androidx.compose.runtime.s_2.R(changed or 1))
    }
}
