/*
 * Column content listing the view model's backup codes. The list is read from backupCodes.value
 * each time this body composes, and each entry is passed to fg.b with Typography.body, followed by
 * a 6f-modifier item.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

class SettingSectionItems(
    private val viewModel: AccountSecurityViewModel
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // The body is skipped only when p3 masked with 0x51 equals 16 and D() returns true; any
        // other bits force a full pass.
        if ((p3 and 0x51) == 16 && (p2 as ComposerImpl).D()) {
            p2.P()
        } else {
            // The value is cast to List<*> and each element to String, so a non-list value or a
            // non-string entry throws ClassCastException. An empty list emits nothing.
            val items = (viewModel.backupCodes.value as List<*>).iterator()
            while (items.hasNext()) {
                fg.b(
                    items.next() as String,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    Typography.body,
                    p2,
                    0,
                    0,
                    65534
                )
                androidx.compose.foundation.layout.b_2.d(p2, androidx.compose.foundation.layout.p1_2.g(Modifier, 6f))
            }
        }
    }
}
