package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import assistant.ChatMessage

class CopyMessageAction(
    private val clipboard: ClipboardManager,
    private val message: ChatMessage,
    private val copyIconIsCheck: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    private var resetJob: Job? = null

    override fun invoke(): Unit {
        // Copies the content as it is now, so a message that is still streaming copies only its
        // partial text.
        clipboard.setText(AnnotatedString(message.content))
        // A second tap within two seconds cancels the earlier timer and starts a new one.
        copyIconIsCheck.value = true
        // Shows the check icon for two seconds, then restores the copy icon.
        resetJob?.cancel()
        resetJob = CoroutineScope(Dispatchers.Main).launch {
            delay(2000L)
            copyIconIsCheck.value = false
        }
    }
}
