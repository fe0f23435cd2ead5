/*
 * Supplies the inner content of the sales list buttons through four shared instances that differ
 * only in kind. invoke picks a branch by kind, and each branch first tests changed against mask
 * 0x51. When the masked value is 16 and composer.D() holds, the branch calls composer.P() and
 * emits nothing. Otherwise kinds 0, 1 and the else branch each emit one fg.b text, and kind 2
 * emits three calls in a row.
 */
package com.caldatec.feature.sales.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppDimens
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2
import kotlin.jvm.internal.Lambda

/** Contents of the sales list buttons, selected by [kind]. */
class SalesButtonContent(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(arity), (RowScope, Composer, Int) -> Unit {
    /**
     * Every shared instance has arity 3, matching the (RowScope, Composer, Int) call. Kinds 0 to 3 are taken,
     * and kind 3 falls to else. A new kind needs its own branch before else, or it shows "Load
     * more".
     */
    companion object {
        @JvmField val clearLabel: SalesButtonContent = SalesButtonContent(3, 0)
        @JvmField val applyFiltersLabel: SalesButtonContent = SalesButtonContent(3, 1)
        @JvmField val newSaleContent: SalesButtonContent = SalesButtonContent(3, 2)
        @JvmField val loadMoreLabel: SalesButtonContent = SalesButtonContent(3, 3)
    }

    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // kind is fixed at construction, so a given instance always renders the same content.
        when (this.kind) {
            0 -> {
                // With changed = 16 the masked value is 16 and the branch may skip, while changed
                // = 17 masks to 17 and always emits.
                if ((changed and 0x51) == 16 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    // Labels are string literals passed straight to fg.b, so changing a button's
                    // text means editing its branch here.
                    fg.b(
                        "Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "Apply filters", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    // The order matters: d5.a with m1_2.a() comes first, then b_2.d with a p1_2.p
                    // modifier of AppDimens.spacingSmall, then the "New sale" text. This places
                    // the spacing between the first call and the label.
                    d5.a(m1_2.a(), null, null, 0L, composer, 48, 12)
                    androidx.compose.foundation.layout.b_2.d(
                        composer,
                        p1_2.p(androidx.compose.ui.o_2.c, AppDimens.spacingSmall),
                    )
                    fg.b(
                        "New sale", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "Load more", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            }
        }
    }
}
