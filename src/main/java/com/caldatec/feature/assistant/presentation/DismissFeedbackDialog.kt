/*
 * Dismiss handler that resets both feedback holders: the dialog flag to false and the selected
 * message id to null.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState

class DismissFeedbackDialog(
    private val showFeedbackDialog: MutableState<Boolean>,
    private val feedbackMessageId: MutableState<Long?>
) : () -> Unit {
    override fun invoke() {
        showFeedbackDialog.value = false
        feedbackMessageId.value = null
    }
}
