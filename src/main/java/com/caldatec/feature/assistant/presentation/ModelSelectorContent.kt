/*
 * Composable function object that passes the model list, current selection and selection callback
 * to me.h, along with the composer and the changed value with its lowest bit set.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.me
import assistant.ModelOption

class ModelSelectorContent(
    private val models: List<ModelOption>,
    private val selected: ModelOption?,
    private val onSelected: (ModelOption) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        me.h(models, selected, onSelected, composer, s_2.R(changed or 1))
    }
}
