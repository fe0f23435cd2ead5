/*
 * Replays the unit selector call tf.l with the selection, symbol, options, callback, modifier and
 * bit flags captured at construction.
 */
package com.caldatec.feature.sales.inventory

import com.google.android.gms.internal.mlkit_vision_barcode.tf
import com.caldatec.core.network.api.UnitResponse
import kotlin.jvm.internal.Lambda

class UnitSelectorContent(
    private val selected: String,
    private val selectedSymbol: String,
    private val options: List<UnitResponse>,
    private val onSelected: (Any?) -> Any?,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
    private val defaultBits: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composerParam: Any?, changedParam: Any?): Any? {
        val composer = (composerParam as androidx.compose.runtime.Composer)
        (changedParam as Number).toInt()
        tf.l(
            selected,
            selectedSymbol,
            options,
            onSelected,
            modifier,
            composer,
            androidx.compose.runtime.s_2.R(changed or 0x1),
            defaultBits,
        )
        return Unit
    }
}
