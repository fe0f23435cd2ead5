/*
 * Supplies the content of two row-scoped buttons as reusable function objects. ButtonLambda(0)
 * produces the "Retry" content, and any other index produces the "Send receipt" content. Each
 * branch makes the same three calls in order: d5.a with an image, then b_2.d with a modifier built
 * from AppDimens.spacingSmall, then fg.b with the text.
 */
package com.caldatec.feature.sales.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.ec
import com.google.android.gms.internal.mlkit_vision_barcode.la_2
import com.caldatec.core.ui.theme.AppDimens

class ButtonLambda(private val index: Int) : (RowScope, Composer, Int) -> Unit {
    override operator fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
        // Only 0 is special; every other index, negative ones included, takes the Send receipt
        // branch.
        when (index) {
            0 -> {
                d5.a(ec.b(), null, null, 0L, p2, 48, 12)
                androidx.compose.foundation.layout.b_2.d(
                    p2, p1_2.p(androidx.compose.ui.o_2.c, AppDimens.spacingSmall)
                )
                fg.b(
                    "Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p2, 6, 0, 131070
                )
            }
            else -> {
                d5.a(la_2.b(), null, null, 0L, p2, 48, 12)
                androidx.compose.foundation.layout.b_2.d(
                    p2, p1_2.p(androidx.compose.ui.o_2.c, AppDimens.spacingSmall)
                )
                fg.b(
                    "Send receipt", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, p2, 6, 0, 131070
                )
            }
        }
    }
    companion object {
        @JvmField val RETRY_BUTTON = ButtonLambda(0)
        @JvmField val SEND_RECEIPT_BUTTON = ButtonLambda(1)
    }
}
