/*
 * Supplies the content that removes one attachment: it remembers a click callback bound to this
 * attachment and passes it, p1_2.m(Modifier, 20f) and AssistantComposableLambdasB.lambdaB to
 * y_2.g.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import assistant.AssistantAttachment

class AttachmentRemoveAction(
    private val onRemoveAttachment: (AssistantAttachment) -> Unit,
    private val attachment: AssistantAttachment,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the flags match the unchanged pattern and the composer is skipping, the whole group
        // is skipped and no new callback is made.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1326886727)
            // The callback is rebuilt when either captured value changed or nothing was stored
            // yet. Otherwise the same lambda instance is reused across recompositions.
            val invalid = composer.changed(onRemoveAttachment) or composer.changed(attachment)
            var remembered = composer.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                remembered = { onRemoveAttachment(attachment) }
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as () -> Unit
            composer.endReplaceableGroup()
            y_2.g(
                onClick,
                p1_2.m(Modifier, 20f),
                false,
                null,
                null,
                AssistantComposableLambdasB.lambdaB,
                composer,
                196656,
                28
            )
        }
    }
}
