/*
 * Shows a Cancel button whose click sets clearConfirm to false.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.Text
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun ClearConfirmButton(clearConfirm: MutableState<Boolean>) {
    // The remembered lambda is created once and keeps the first state object it captured, so
    // callers must pass the same MutableState on every recomposition.
    val onClick = remember { { clearConfirm.value = false } }
    y_2.n(onClick = onClick) {
        Text("Cancel")
    }
}
