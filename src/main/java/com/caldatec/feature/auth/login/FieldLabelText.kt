/*
 * Holds a label and the caller's change flags so that invoke can hand both back to se.b together
 * with a Composer.
 */
package com.caldatec.feature.auth.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.se

// Re-runs the label composable when its scope is recomposed.
class FieldLabelText(
    private val changed: Int,
    private val label: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed argument is ignored; the stored flags get bit 0x1 set first, so 4 becomes 5.
        se.b(
            label,
            composer,
            updateChangedFlags(
                this.changed or 0x1,
            ),
        )
    }
}
