/*
 * Renders one placeholder lazy-list row. invoke works out whether the item scope or index changed,
 * skips when neither did, and otherwise calls pe.d with 0 and the composer inside a replaceable
 * group.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.pe
import kotlin.jvm.internal.Lambda

class PlaceholderItemContent(
    private val items: List<Any?>,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int): Unit {
        var dirty = changed
        if ((changed and 0xe) == 0) {
            // The composer is consulted only when the caller left these bits unset: 4 marks a
            // changed itemScope and 2 an unchanged one.
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            // Index bits follow suit: 32 when the index changed, 16 when it did not.
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips recomposition when neither the item scope nor the index changed.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (items[index] != null) {
                throw ClassCastException()
            }
            // The fixed group key keeps this row's slots apart from sibling groups.
            composer.startReplaceableGroup(-1541559484)
            pe.d(
                0,
                composer
            )
            composer.endReplaceableGroup()
        }
    }
}
