/*
 * Renders one lazy-list row for an AssistantTelemetryToolStat. invoke works out whether the item
 * scope or index changed, skips when neither did, and otherwise passes items[index] to oe.d inside
 * a replaceable group.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.oe
import kotlin.jvm.internal.Lambda
import assistant.AssistantTelemetryToolStat

class AttachmentItemContent(
    private val items: List<AssistantTelemetryToolStat>,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // The composer is asked only when the caller left these bits unset, recording 4 if
        // itemScope changed and 2 if not.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // Index bits follow the same rule: 32 when it changed, 16 when not.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips recomposition when neither the item scope nor the index changed.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An index outside items throws IndexOutOfBoundsException before the group starts.
            val item = items[index]
            composer.startReplaceableGroup(-1127127643)
            oe.d(item, composer, 0)
            composer.endReplaceableGroup()
        }
    }
}
