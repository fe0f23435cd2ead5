/*
 * Callback that opens the model dropdown by setting its shared expanded flag true.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.MutableState

class OpenModelDropdown(private val modelDropdownExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        modelDropdownExpanded.value = true
    }
}
