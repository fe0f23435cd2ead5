/*
 * Builds the click handler for one model menu entry: it reports the choice, then closes the
 * dropdown.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.MutableState
import assistant.ModelOption

internal fun ModelSelectAction(
    model: ModelOption,
    onSelectModel: (ModelOption) -> Unit,
    modelDropdownExpanded: MutableState<Boolean>
): () -> Unit {
    return {
        // The selection callback runs before the dropdown closes, within one click.
        onSelectModel(model)
        modelDropdownExpanded.value = false
    }
}
