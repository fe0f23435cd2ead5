/*
 * Forwards status to nf.a, ignoring the changed2 given at call time and passing s_2.R of the
 * constructor's changed value with its lowest bit set.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2

import com.google.android.gms.internal.mlkit_vision_barcode.nf

class StatusTextContent(
    private val changed: Int,
    private val status: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed2: Int) {
        nf.a(status, composer, s_2.R(changed or 1))
    }
}
