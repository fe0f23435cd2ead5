package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.text.KeyboardActionScope
import kotlin.jvm.internal.Lambda

/**
 * Adapts onSend to a keyboard action: the KeyboardActionScope argument is ignored and onSend runs
 * on every call.
 */
class SendKeyboardAction(private val onSend: () -> Unit) : Lambda<Unit>(1), (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope): Unit {
        onSend.invoke()
    }
}
