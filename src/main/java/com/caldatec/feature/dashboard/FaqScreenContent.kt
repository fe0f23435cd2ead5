/*
 * Holds one FAQ item and its change bits so that xe.c can be called again for that item alone.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.xe

class FaqScreenContent(
    private val faq: FaqItem,
    private val changed: Int
) : (Composer, Int) -> Unit {

    // Recomposes the FAQ entry with the captured arguments
    override fun invoke(composer: Composer, flags: Int) {
        // Sets bit 1 on the captured changed value. Incoming flags are ignored.
        xe.c(faq, composer, androidx.compose.runtime.s_2.R(changed or 1))
    }
}
