package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import assistant.ChatMessage

class CopyMessageAction(
    private val clipboard: ClipboardManager,
    private val message: ChatMessage,
    private val copyIconIsCheck: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        // Copies the content as it is now, so a message that is still streaming copies only its
        // partial text.
        clipboard.setText(AnnotatedString(message.content))
        // A second tap within two seconds starts another timer, and the first timer then clears
        // the check early.
        copyIconIsCheck.value = true
        // Shows the check icon for two seconds, then restores the copy icon.
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000L)
            copyIconIsCheck.value = false
        }
    }
}
