/*
 * Body for one lazy list row: it looks up the FaqItem at the given index in items and passes it to
 * xe.c inside a V/r group on the composer. It calls P() instead when the dirty bits equal 146 and
 * D() is true.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.xe

class DashboardItemContent(
    private val items: List<FaqItem>
) : (LazyItemScope, Int, Composer?, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer?, changed: Int) {
        var dirty = if ((changed and 0xe) == 0) {
            (if ((composer as Composer).f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as Composer).d(index)) 32 else 16)
        }
        // 146 is 2 from the scope bits, 16 from the index bits and 128 passed in changed.
        if ((dirty and 0x2db) == 146 && (composer as Composer).D()) {
            composer.P()
        } else {
            val item = items[index]
            val impl = composer as Composer
            impl.V(1900019400)
            xe.c(item, impl, 0)
            impl.r(false)
        }
    }
}
