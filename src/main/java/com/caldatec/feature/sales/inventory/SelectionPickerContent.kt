/*
 * Re-invokes tf.g with the captured selection, callback and modifier. It uses the stored flags
 * rather than the Int argument, with the lowest changed bit set through changed or 1.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.tf

class SelectionPickerContent(
    private val selected: String,
    private val onSelected: (String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unused: Int) {
        tf.g(
            selected,
            onSelected,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
