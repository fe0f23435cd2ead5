/*
 * Draws the d1_2 send icon labeled "Send message", tinted AppColors.disabled only when the text is
 * blank and there are no attachments, and AppColors.primary otherwise. For example, text made only
 * of spaces plus one attachment still gets the primary tint.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.d5
import com.caldatec.core.ui.theme.AppColors
import domain.MessageAttachment

class SendMessageButton(
private val text: String,
private val attachments: List<MessageAttachment>
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
override operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
    // The same 0xb/2 check as the other buttons: only P() runs when it holds and D() is true.
    if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
        composer.P()
    } else {
        // Dimmed while there is nothing to send
        d5.a(
            com.google.android.gms.internal.mlkit_vision_barcode.d1_2.a(),
            "Send message",
            null,
            if (text.isBlank() && attachments.isEmpty())
                AppColors.disabled
            else
                AppColors.primary,
            composer,
            48,
            4
        )
    }
}
}
