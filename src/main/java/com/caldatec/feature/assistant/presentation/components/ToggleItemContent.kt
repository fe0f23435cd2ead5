/*
 * Four-argument lazy-list item body that folds the scope and the index into its change flags.
 * Unless the skip check passes, it hands onToggle and the composer to pe.e between composer.V and
 * composer.r(false). items is read only for the element at the given index.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.pe
import kotlin.jvm.internal.Lambda

class ToggleItemContent(
    private val items: List<Any?>,
    private val onToggle: (Any?, Any?) -> Unit,
) : Lambda<Unit>(4),
    (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val lazyItemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        var i = (p4 as Number).toInt()
        // When bits 0xe are clear, the scope's state is folded in: 4 when composer.f reports true
        // for the scope, otherwise 2.
        if ((i and 0xe == 0)) {
            i = i or if ((composer as Composer).f(lazyItemScope)) 4 else 2
        }
        // The index is folded in the same way in bits 0x70, as 32 or 16. For example, incoming 0
        // with both checks false gives 0x12, and 0x12 and 0x2db is 0x12, not 0x92, so that pass is
        // not skipped.
        if ((i and 0x70 == 0)) {
            i = i or if ((composer as Composer).d(index)) 32 else 16
        }
        // Skip recomposition when nothing changed and the composer allows skipping
        return if ((i and 0x2db == 0x92 && (composer as Composer).D())) {
            composer.P()
        } else {
            // Any non-null element does not have the expected item type
            if (items.get(index) != null) {
                throw ClassCastException()
            }
            composer as Composer
            composer.V(-202553627)
            pe.e(
                onToggle,
                composer,
                0,
            )
            composer.r(false)
            Unit
        }
    }
}
