/*
 * Text-change callback that stores each new comment string in the shared state holder, replacing
 * the old value.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState

class CommentChangeHandler(private val commentDelegate: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        commentDelegate.value = text
    }
}
