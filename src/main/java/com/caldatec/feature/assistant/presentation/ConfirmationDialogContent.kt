/*
 * Invoked with a Composer, it forwards the captured confirmation and both callbacks to me.d.
 */
package com.caldatec.feature.assistant.presentation

import assistant.AssistantConfirmation
import com.google.android.gms.internal.mlkit_vision_barcode.me
import kotlin.jvm.internal.Lambda

/** Recomposes the confirmation card with the captured arguments. */
class ConfirmationDialogContent(
    private val confirmation: AssistantConfirmation,
    private val onProceed: () -> Unit,
    private val onCancel: () -> Unit,
    private val changedFlags: Int,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The stored changedFlags, with bit 0 forced on (4 becomes 5), go through s_2.R; the
        // changed argument of invoke is not read.
        me.d(confirmation, onProceed, onCancel, composer, androidx.compose.runtime.s_2.R(changedFlags or 1))
    }
}
