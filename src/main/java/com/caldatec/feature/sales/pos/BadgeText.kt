/*
 * Gives a badge's content as a (Composer, Int) lambda. It pads the base modifier o_2.c by
 * Spacing.small and Spacing.extraSmall through b_2.p. It then passes text, badgeColor, the fe.d(9)
 * size, weight U and AppTextStyles.caption to fg.b.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.fe
import com.caldatec.core.ui.theme.AppTextStyles
import com.caldatec.core.ui.theme.Spacing

class BadgeText(
    private val text: String,
    private val badgeColor: Long
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // When the mask test on changed holds and D() is true, only P() runs. In every other case
        // the modifier is rebuilt and fg.b is called.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val horizontalPadding = Spacing.small
            val verticalPadding = Spacing.extraSmall
            val modifier = androidx.compose.foundation.layout.b_2.p(
                androidx.compose.ui.o_2.c, horizontalPadding, verticalPadding
            )
            val style = AppTextStyles.caption
            val fontSize = fe.d(9)
            val fontWeight = androidx.compose.ui.text.font.v.U
            fg.b(
                text, modifier, badgeColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, composer, 199680, 0, 65488
            )
        }
    }
}
