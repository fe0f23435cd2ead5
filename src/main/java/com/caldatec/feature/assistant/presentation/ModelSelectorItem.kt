/*
 * For one lazy-list item, passes the state's models, its selectedModel and viewModel::selectModel
 * to me.h. The exception is when the changed bits masked with 0x51 equal 16 and D() returns true;
 * then it calls P() instead.
 */
package com.caldatec.feature.assistant.presentation

import com.google.android.gms.internal.mlkit_vision_barcode.me
import kotlin.jvm.internal.Lambda

class ModelSelectorItemAction(
    private val state: AssistantUiState,
    private val viewModel: AssistantViewModel,
) : Lambda<Unit>(3), (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            me.h(state.models, state.selectedModel, viewModel::selectModel, composer, 72)
        }
    }
}
