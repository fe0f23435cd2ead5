/*
 * Click handler that sets the shared showSourcePicker flag to true; repeated calls change nothing
 * further.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState

/** Opens the image source picker. */
internal class OpenSourcePickerAction(
    private val showSourcePicker: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSourcePicker.value = true
    }
}
