/*
 * Captures a logo URL, a modifier and two flag values so that invoke can call se.d again with them
 * plus a Composer.
 */
package com.caldatec.feature.auth.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.se

// Re-runs the logo composable when its scope is recomposed.
class LogoImage(
    private val logoUrl: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // defaultFlags is passed through unchanged, while the stored changed flags get bit 0x1
        // set, so 2 becomes 3. The changed argument itself is ignored.
        se.d(
            logoUrl,
            modifier,
            composer,
            updateChangedFlags(
                this.changed or 0x1,
            ),
            defaultFlags,
        )
    }
}
