/*
 * Composable content for one rating star, choosing its glyph and color by comparing its number
 * with the shared rating.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import com.google.android.gms.internal.mlkit_vision_barcode.fe

/**
 * A filled star up to the current rating, an outlined one above it.
 */
class StarIcon(
    private val star: Int,
    private val ratingDelegate: MutableState<Int>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0B) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val current by ratingDelegate
        // With rating 3, stars 1 to 3 get the first glyph and color and higher stars get the
        // second; rating 0 puts every positive star in the second.
        fg.b(
            if (star <= current) "\u2605" else "\u2606", null,
            Color(if (star <= current) 0xFFF59E0BL else 0xFFD1D5DBL),
            fe.d(28), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 3072, 0, 131058
        )
    }
}
