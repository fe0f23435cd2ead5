/*
 * Restart lambda that calls te.b again with the captured label. It passes the captured changed
 * flags with bit 0 forced on through s_2.R, so 6 becomes 7.
 */
package com.caldatec.feature.auth.register

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.te
import kotlin.jvm.internal.Lambda

// Recomposes the field label with the captured arguments.
class FieldLabelContent(
    private val changed: Int,
    private val label: String
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        te.b(label, composer, androidx.compose.runtime.s_2.R(changed or 1))
    }
}
