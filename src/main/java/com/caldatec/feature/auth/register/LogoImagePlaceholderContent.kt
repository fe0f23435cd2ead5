/*
 * Wraps one te.e call for a resolved logo URL as content taking a composer and flags, with a null
 * modifier and fixed bits.
 */
package com.caldatec.feature.auth.register

import com.google.android.gms.internal.mlkit_vision_barcode.te

internal class LogoImagePlaceholderContent(
    private val resolvedLogoUrl: String,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // Skips recomposition when nothing changed.
        if (flags and 0xb != 2 || !composer.skipping) {
            te.e(
                resolvedLogoUrl,
                null,
                composer,
                0,
                2,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
