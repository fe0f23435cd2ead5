/*
 * Sets the shared showCartSheet state to false, and calling it again leaves it false.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

internal class DismissCartSheetAction(private val showCartSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showCartSheet.value = false
    }
}
