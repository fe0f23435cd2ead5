package com.caldatec.feature.account

import com.google.android.gms.internal.mlkit_vision_barcode.ge

// Recomposes the text composable with the captured changed flags
class AccountTextContent(
    private val changed: Int,
    private val text: String
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Bit 0 is forced on in the captured changed value on every call, whatever flags holds.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        ge.a(text, composer, androidx.compose.runtime.s_2.R(changed or 1))
    }
}
