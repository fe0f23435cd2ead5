/*
 * Draws the Cancel button of the discard confirmation dialog as a composable lambda that takes a
 * composer and changed flags. Pressing the button clears the shared dialog flag through a
 * remembered DismissDiscardDialogAction.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class DiscardDialogContent(private val showDiscardDialog: MutableState<Boolean>) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        // When the masked changed bits equal 2 and the composer allows skipping, the whole group
        // is skipped and nothing is drawn.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else composeWith(composer) {
            composer.startReplaceableGroup(-560568003)
            val dialogState = showDiscardDialog
            var rememberedValue = composer.rememberedValue()
            // The dismiss action is built only on first composition, while the slot is still
            // Composer.Empty, and is reused afterwards so the button keeps the same onClick.
            if (rememberedValue == Composer.Empty) {
                val rememberedValue2 = DismissDiscardDialogAction(dialogState)
                composer.updateRememberedValue(rememberedValue2)
                rememberedValue = rememberedValue2
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            TextButton(onClick = onDismiss) {
                Text(text = "Cancel")
            }
        }
        return Unit
    }
}
