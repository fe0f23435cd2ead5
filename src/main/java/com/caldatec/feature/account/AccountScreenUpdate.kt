/*
 * Ignores the incoming Int; instead it sets the lowest bit of the stored flags (6 becomes 7),
 * passes them through updateChangedFlags and hands the result with the composer to ge.r.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.ge

// Restarts the composable with the recorded change flags.
private class AccountScreenUpdate(

    private val changed: Int,

) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {

        ge.r(updateChangedFlags(changed or 0x1), p1)

    }

}
