/*
 * A composable lambda that forwards its captured selection value, callback, modifier and defaults
 * to kg.e, together with the composer supplied at call time.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.kg

class SelectorContent(
    private val selected: String?,
    private val onSelect: (String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        val composer = p1 as Composer
        // p2 is ignored, and the captured changed value is passed on with its lowest bit forced on
        // through updateChangedFlags.
        kg.e(
            selected,
            onSelect,
            modifier,
            composer,
            updateChangedFlags(changed or 0x1),
            default
        )
    }
}
