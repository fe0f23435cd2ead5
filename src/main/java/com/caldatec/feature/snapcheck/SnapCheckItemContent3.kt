/*
 * Draws one row of a lazy list of SnapCheckItemResponse items by gathering the row's selection,
 * quantity text, reason and expanded state from SnapCheckViewModel and passing them with the item
 * to lg.c. isTerminal removes the select callback, and isEditable decides whether the quantity and
 * reason callbacks are supplied.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.google.android.gms.internal.mlkit_vision_barcode.lg
import com.caldatec.core.network.api.SnapCheckItemResponse

class SnapCheckItemContent3(
    private val items: List<SnapCheckItemResponse>,
    private val viewModel: SnapCheckViewModel,
    private val isTerminal: Boolean,
    private val isEditable: Boolean
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        // dirty starts from p4; where a field of p4 is zero it is filled from composer.f(p1) as 4
        // or 2 and from composer.d(p2) as 32 or 16. For p4 of 128 with both checks false, dirty
        // becomes 146 and the test below goes on to composer.D().
        var dirty = p4
        if ((p4 and 14) == 0) {
            dirty = (if ((p3 as ComposerImpl).f(p1)) {
                4
            } else {
                2
            }) or p4
        }
        if ((p4 and 112) == 0) {
            dirty = dirty or if ((p3 as ComposerImpl).d(p2)) {
                32
            } else {
                16
            }
        }
        if ((dirty and 731) == 146 && (p3 as ComposerImpl).D()) {
            (p3 as ComposerImpl).P()
        } else {
            // p2 is the row position, and an index outside items throws.
            val item = items[p2]
            val composer = p3 as ComposerImpl
            composer.V(558763422)
            val selectedIds = viewModel.getSelectedIds()
            val itemId = item.id
            val isSelected = selectedIds.contains(itemId)
            // Text from getItemsMap wins over the stored amount; without it, actualQuantity goes
            // through toInt(), so 12.0 shows as "12", and a missing amount shows as empty text.
            var quantityText = viewModel.getItemsMap()[itemId] as String?
            if (quantityText == null) {
                val actualQuantity = item.actualQuantity
                quantityText = if (actualQuantity != null) {
                    actualQuantity.toInt().toString()
                } else {
                    ""
                }
            }
            // A reason in history for this id replaces item.discrepancyReason; with neither
            // present, null is passed on.
            val editedReason = (viewModel.history.value as Map<*, *>)[itemId] as String?
            val effectiveReason = editedReason ?: item.discrepancyReason
            val isExpanded = (viewModel.expandedIds.value as Set<*>).contains(itemId)
            val onSelect = if (!isTerminal) {
                ItemSelectCallback(
                    viewModel,
                    item
                )
            } else {
                null
            }
            lg.c(
                item,
                quantityText,
                effectiveReason,
                isSelected,
                isExpanded,
                onSelect,
                if (isEditable) {
                    ItemQuantityCallback(
                        viewModel,
                        item
                    )
                } else {
                    null
                },
                if (isEditable) {
                    ItemReasonCallback(
                        viewModel,
                        item
                    )
                } else {
                    null
                },
                isTerminal,
                composer,
                8,
                0
            )
            composer.r(false)
        }
    }
}
