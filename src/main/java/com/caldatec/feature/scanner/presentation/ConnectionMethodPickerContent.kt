/*
 * Packages a selection, a callback and a change mask as a two-argument action that passes all
 * three back to hg.e along with the Composer.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import app.pairing.Transport
import base.UnitValue
import functions.OneArgAction
import functions.TwoArgAction
import com.google.android.gms.internal.mlkit_vision_barcode.hg

class ConnectionMethodPickerContent(
    private val selected: Transport,
    private val onSelect: OneArgAction,
    private val changed: Int,
) : kotlin.jvm.internal.m_2(2), TwoArgAction {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // p2 is ignored, and changed or 1 sets the lowest bit before s_2.R, so 4 becomes 5 while 5
        // stays 5.
        hg.e(selected, onSelect, p1 as Composer, s_2.R(changed or 1))
        return UnitValue.INSTANCE
    }
}
