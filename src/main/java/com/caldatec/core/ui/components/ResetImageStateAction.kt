/*
 * Returns the shared image-viewer state to its starting values: scale 1f, Offset.Zero, loading set
 * true and any error flag cleared.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class ResetImageStateAction(
    private val scale: MutableFloatState,
    private val offset: MutableState<Offset>,
    private val isLoading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        scale.floatValue = 1f
        offset.value = Offset.Zero
        isLoading.value = true
        hasError.value = false
    }
}
