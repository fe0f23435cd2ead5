/*
 * Draws a loading placeholder: a full-width column of three 48 dp bars in AppColors.skeleton with
 * 8 dp rounded corners, 8 dp apart; a forwards to b, so both draw the same thing.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors

/** The dashboard's loading placeholders, moved by R8 into this class. */
object mf {
    /** A store section still loading. */
    @JvmStatic
    fun a(modifier: Modifier?, composer: Composer, changed: Int, default: Int) = b(modifier, composer, changed, default)

    /** Rows still loading (three grey bars). */
    @JvmStatic
    fun b(modifier: Modifier?, composer: Composer, changed: Int, default: Int) = runWith(composer) {
        // A null modifier falls back to the bare Modifier, and fillMaxWidth is added after the
        // caller's modifier; three 48 dp bars plus two 8 dp gaps make a block 160 dp tall.
        Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            repeat(3) {
                Box(Modifier.fillMaxWidth().height(48.dp).background(AppColors.skeleton, RoundedCornerShape(8.dp)))
            }
        }
    }
}
