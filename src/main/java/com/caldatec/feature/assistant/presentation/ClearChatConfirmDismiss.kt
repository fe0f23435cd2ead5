/*
 * Zero-argument callback that sets the held delegate's value to false and returns Unit.
 */
package com.caldatec.feature.assistant.presentation

import kotlin.jvm.internal.Lambda

class ClearChatConfirmDismiss(
    private val clearChatConfirmDelegate: androidx.compose.runtime.g1_2<Any?>,
) : Lambda<Any>(0), Function0<Any> {
    override operator fun invoke(): Any {
        clearChatConfirmDelegate.value = false
        return Unit
    }
}
