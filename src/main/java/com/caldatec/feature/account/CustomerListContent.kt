/*
 * Draws one customer row of a lazy list by reading the customer at the given index, handing it and
 * a click callback to le.b, then following it with a y_2.f call in AppColors.outline.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.le
import com.caldatec.core.network.api.CustomerResponse
import com.caldatec.core.ui.theme.AppColors

/** Customers list items content lambda. */
class CustomerListContent(
    private val items: List<CustomerResponse>,
    private val onCustomerClick: (CustomerResponse) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItem: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as androidx.compose.runtime.Composer).f(lazyItem)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
        }
        // With changed = 0, f and d both false give dirty = 18, and 18 and 0x2db stays 18, not
        // 146, so the row is drawn; 146 needs bit 128 already set in changed.
        if ((dirty and 0x2db) == 146 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            // items[index] throws when index is outside items, so index must stay below
            // items.size.
            val item = items[index]
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(-1595429847)
            // The lambda captures this row's item, so onCustomerClick receives the customer of
            // this row.
            le.b(item, { onCustomerClick(item) }, composerImpl, 8)
            androidx.compose.material3.y_2.f(null, 0.0f, AppColors.outline, composerImpl, 0, 3)
            composerImpl.r(false)
        }
    }
}
