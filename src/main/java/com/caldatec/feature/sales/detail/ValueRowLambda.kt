/*
 * Captures a label, a value, a valueColor and flags so that rf.d can be replayed as (Composer,
 * Int) content. changed gets bit 0x1 set, defaults passes through unchanged, and the Int argument
 * is ignored.
 */
package com.caldatec.feature.sales.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.rf

class ValueRowLambda(
    private val label: String, private val value: String, private val valueColor: Long,
    private val changed: Int, private val defaults: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, unused: Int) {
        rf.d(label, value, valueColor, composer, updateChangedFlags(changed or 0x1), defaults)
    }
}
