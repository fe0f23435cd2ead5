/*
 * Zero-argument callback that sets the shared clearConfirm state to true on each call and never
 * resets it.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ClearConfirmAction(
    private val clearConfirm: MutableState<Boolean>,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        clearConfirm.value = true
    }
}
