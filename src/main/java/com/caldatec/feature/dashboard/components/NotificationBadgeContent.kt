/*
 * Row-scoped content that passes notificationCount as text to fg.b, with AppColors.A and fe.d(10).
 * The body runs unless changed2 masked with 0x51 equals 16 and D() returns true.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import com.google.android.gms.internal.mlkit_vision_barcode.fe
import com.caldatec.core.ui.theme.AppColors

class NotificationBadgeContent(
    private val notificationCount: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(Button: RowScope, composer: Composer, changed2: Int) {
        if ((changed2 and 0x51) != 16 || !(composer as ComposerImpl).D()) {
            // Counts above 99 are capped: 100 shows "99+" and 99 shows "99", while zero or
            // negative counts appear as their plain number, such as "0".
            val text = if (notificationCount > 99) "99+" else notificationCount.toString()
            fg.b(
                text, null, AppColors.A, fe.d(10), null, null, null, 0L, null, null,
                0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
}
