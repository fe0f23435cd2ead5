/*
 * Re-invokes xf.b with the captured text. It ignores the Int argument and passes the stored
 * changed value with its lowest bit set.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.xf

class TextContentComposable(
    private val changed: Int,
    private val text: String
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unused: Int) {
        xf.b(
            text,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
