/*
 * Calls ge.f with the composer and the stored change flags, ORed with 1 and run through
 * updateChangedFlags; the int passed to invoke is ignored.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.ge

class ErrorMessageContent(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        ge.f(updateChangedFlags(this.changed or 1), composer)
    }
}
