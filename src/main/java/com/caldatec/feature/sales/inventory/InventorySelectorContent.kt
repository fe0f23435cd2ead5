/*
 * Keeps the selection, its callback, the modifier and both flag words so each recompose call
 * replays the same call.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.tf

/**
 * Recompose callback that calls [tf.j] again with its captured arguments.
 */
class InventorySelectorContent(
    private val selected: String,
    private val onSelected: (String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // Only changed gains bit 0 and passes through updateChangedFlags; default goes through as
        // captured, and the incoming changedFlags is unused.
        tf.j(selected, onSelected, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
