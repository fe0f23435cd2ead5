/*
 * Restart lambda that calls te.d again with the captured message. The captured changed flags get
 * bit 0 set before s_2.R, so 2 becomes 3.
 */
package com.caldatec.feature.auth.register

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.te
import kotlin.jvm.internal.Lambda

// Recomposes the message text with the captured arguments.
class MessageTextContent(
    private val changed: Int,
    private val message: String
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        te.d(message, composer, androidx.compose.runtime.s_2.R(changed or 1))
    }
}
