/*
 * Supplies five pieces of toolbar content as shared objects chosen by index. Index 0 is a "Sale
 * details" title passed to fg.b with Typography.titleStyle. The other indexes are images passed to
 * d5.a with the strings "Back", "Ask assistant", "Share" and "Print". SEND_BUTTON refers to the
 * same object as ASK_ASSISTANT_BUTTON, not to a sixth instance.
 */
package com.caldatec.feature.sales.detail

import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.pc
import com.google.android.gms.internal.mlkit_vision_barcode.rc
import com.google.android.gms.internal.mlkit_vision_barcode.yb
import com.caldatec.core.ui.theme.Typography
import icons.NavigationIcons

class ToolbarActionLambda(private val index: Int) : (Composer, Int) -> Unit {
    override operator fun invoke(p1: Composer, p2: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        // Index 4 and any value outside 0..3 produce the print entry.
        when (index) {
            0 -> fg.b(
                "Sale details", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, Typography.titleStyle, p1, 196614, 0, 65502
            )
            1 -> d5.a(NavigationIcons.back(), "Back", null, 0L, p1, 48, 12)
            2 -> d5.a(rc.a(), "Ask assistant", null, 0L, p1, 48, 12)
            3 -> d5.a(pc.a(), "Share", null, 0L, p1, 48, 12)
            else -> d5.a(yb.d(), "Print", null, 0L, p1, 48, 12)
        }
    }
    companion object {
        @JvmField val TITLE_BAR = ToolbarActionLambda(0)
        @JvmField val BACK_BUTTON = ToolbarActionLambda(1)
        @JvmField val ASK_ASSISTANT_BUTTON = ToolbarActionLambda(2)
        @JvmField val SHARE_BUTTON = ToolbarActionLambda(3)
        @JvmField val PRINT_BUTTON = ToolbarActionLambda(4)
        /** ASK_ASSISTANT_BUTTON (the send icon), as SalesDetailComposables names it. */
        @JvmField val SEND_BUTTON = ASK_ASSISTANT_BUTTON
    }
}
