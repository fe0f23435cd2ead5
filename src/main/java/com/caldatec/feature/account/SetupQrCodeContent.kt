/*
 * When invoked, passes the stored setupQrData to ge.s, ignoring the flags argument and sending
 * changed with its lowest bit set.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.ge

class SetupQrCodeContent(private val changed: Int, private val setupQrData: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ge.s(setupQrData, composer, s_2.R(changed or 1))
    }
}
