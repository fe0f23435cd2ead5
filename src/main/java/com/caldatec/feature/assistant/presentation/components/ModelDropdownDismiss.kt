/*
 * Callable object that collapses the model dropdown by writing false into the shared expanded
 * state.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.MutableState

class ModelDropdownDismiss(
    private val modelDropdownExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        modelDropdownExpanded.value = false
    }
}
