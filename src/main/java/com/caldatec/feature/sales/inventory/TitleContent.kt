/*
 * Re-invokes tf.h with the captured title. It ignores the Int argument and passes the stored
 * changed value with its lowest bit set.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.tf

class TitleContent(
    private val changed: Int,
    private val title: String
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unused: Int) {
        tf.h(
            title,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
