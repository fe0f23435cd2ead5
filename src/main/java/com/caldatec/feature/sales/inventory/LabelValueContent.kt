/*
 * Holds a label, a value and a change mask, and forwards them to wf.a when invoked.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.wf

class LabelValueContent(
    private val changed: Int,
    private val label: String,
    private val value: String,
) : (Composer, Int) -> Unit {

    /**
     * The incoming force is ignored; the stored mask is used with its lowest bit set, e.g. 4
     * becomes 5.
     */
    override fun invoke(composer: Composer, force: Int) {
        wf.a(
            this.label,
            this.value,
            composer,
            androidx.compose.runtime.s_2.R(changed or 1),
        )
    }
}
