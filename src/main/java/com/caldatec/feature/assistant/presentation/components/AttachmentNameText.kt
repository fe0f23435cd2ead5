/*
 * Holds one attachment and, when invoked with a composer, passes its name and the bodySmall text
 * style to fg.b.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.fg

import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda
import assistant.AssistantAttachment

class AttachmentNameText(
    private val attachment: AssistantAttachment,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Only composer.P() runs when changed masked with 0xb equals 2 and composer.D() is true;
        // changed 3 masks to 3, so fg.b is reached.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            fg.b(
                attachment.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                Typography.bodySmall, composer, 0, 3072, 57342,
            )
        }
    }
}
