/*
 * Sets the shared showSourcePicker state to true; nothing here sets it back.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState

class ShowSourcePickerAction(private val showSourcePicker: MutableState<Boolean>) : () -> Unit {
    override fun invoke(): Unit {
        showSourcePicker.value = true
    }
}
