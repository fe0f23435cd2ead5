/*
 * Composable content that passes onDismiss to y_2.n as the click handler, with
 * dismissButtonContent. Unlike the clear-chat variant, it remembers nothing and uses the handler
 * it was given.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer

/** Button content of a dialog that calls [onDismiss] when clicked. */
class DismissDialogLambda(private val onDismiss: () -> Unit) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips emitting anything when the composer allows it.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            y_2.n(
                onDismiss, null, false, null, null, null, null, null, null,
                AssistantComposables.dismissButtonContent, composer,
                805306368, 510
            )
        }
    }
}
