/*
 * Composable content that draws a y_2.n element with clearChatDismissContent. Its click handler is
 * a DismissClearChatConfirmAction tied to the shared boolean state. The handler is kept in the
 * composer's slot table, so the same instance is reused on every recomposition.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Content of the clear-chat confirmation: a button that dismisses the confirmation. */
class ClearChatConfirmLambda(private val clearChatConfirmDelegate: MutableState<Boolean>) :
    (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the composer says this call can be skipped, nothing is emitted and the group is
        // skipped.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The replace group marks out the remembered click handler. startReplaceGroup and
            // endReplaceGroup must stay paired.
            composer.startReplaceGroup(1546453270)
            val clearChatConfirmDelegate = clearChatConfirmDelegate
            var onClick: Any? = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet, so the handler is built and stored
            // only once.
            if (onClick === Composer.Empty) {
                onClick = DismissClearChatConfirmAction(clearChatConfirmDelegate)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClickAction = onClick as () -> Unit
            composer.endReplaceGroup()
            y_2.n(
                onClickAction, null, false, null, null, null, null, null, null,
                AssistantComposables.clearChatDismissContent, composer,
                805306374, 510
            )
        }
    }
}
