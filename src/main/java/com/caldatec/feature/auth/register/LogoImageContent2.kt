/*
 * Wraps one te.e call as content taking a composer and flags, passing the stored URL, modifier and
 * default bits.
 */
package com.caldatec.feature.auth.register

import com.google.android.gms.internal.mlkit_vision_barcode.te

internal class LogoImageContent2(
    private val logoUrl: String,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
    private val defaultBits: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // The incoming flags are ignored. The stored changed mask gets bit 1 set first, so for
        // example changed=4 becomes 5.
        te.e(logoUrl, modifier, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaultBits)
    }
}
