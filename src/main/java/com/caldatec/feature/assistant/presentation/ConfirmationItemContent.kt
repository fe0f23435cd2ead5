/*
 * Composable content for one assistant confirmation. When it is not skipped, it hands the
 * confirmation, a ConfirmYesAction and the view model's cancelConfirmation to me.d, so both
 * callbacks act on the same view model.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.me
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlin.jvm.internal.Lambda
import assistant.AssistantConfirmation
import x8.ThreeArgAction

class ConfirmationItemContent(
    private val confirmation: AssistantConfirmation,
    private val viewModel: AssistantViewModel,
    private val haptic: HapticFeedback,
) : Lambda<Any>(3),
    ThreeArgAction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        // The composer comes in the second argument and the change flags in the third.
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Nothing changed since the last composition: keep the previous content.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            me.d(
                this.confirmation,
                ConfirmYesAction(this.haptic, this.viewModel),
                this.viewModel::cancelConfirmation,
                composer,
                0,
            )
        }
        return Unit
    }
}
