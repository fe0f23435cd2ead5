/*
 * Inner content for a verify button: an optional warning dot, an icon, a spacer and the fixed text
 * "Verify Selected". Only the dot depends on state, through viewModel.totalCount, so the text
 * never changes. The skip test is written positively but matches the sibling slots: skip only when
 * the masked flags equal 0x10 and the composer is skipping.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.material3.Shapes
import androidx.compose.material3.oa
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class VerifyButtonContent(
    private val viewModel: SnapCheckViewModel
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.RowScope, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        receiver: androidx.compose.foundation.layout.RowScope,
        composer: Composer,
        slotCount: Int
    ) {
        if ((slotCount and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The group wraps only the conditional dot, so adding or removing it does not shift
            // the icon and text that follow.
            composer.startReplaceableGroup(-428064609)
            // totalCount is read on every run. Zero or a negative count hides the dot, so 3 shows
            // it and 0 does not.
            val pending = viewModel.totalCount
            val modifier = androidx.compose.ui.o_2.c
            // Dot marking that rows are still pending
            if (pending > 0) {
                // The shape comes from the Shapes value read from the composer with oa.a and then
                // its member b. The cast throws if that value is not a Shapes.
                val dotShape = (composer.consume(oa.a) as Shapes).b
                androidx.compose.foundation.layout.r_2.a(
                    androidx.compose.foundation.r_2.e(
                        androidx.compose.foundation.layout.p1_2.m(modifier, 8f), AppColors.warning, dotShape
                    ),
                    composer, 0
                )
                // The 6f spacer is emitted only together with the dot, so with no pending rows the
                // icon sits first in the row.
                androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.p(modifier, 6f))
            }
            composer.endReplaceableGroup()

            // The icon, the 4f spacer and the text are emitted on every non-skipped run, whatever
            // the pending count.
            d5.a(
                com.google.android.gms.internal.mlkit_vision_barcode.x1_2.a(), null,
                androidx.compose.foundation.layout.p1_2.m(modifier, 16f), 0L, composer, 432, 8
            )
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.p(modifier, 4f))
            fg.b(
                "Verify Selected", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038
            )
        }
    }
}
