/*
 * Combines three Compose states into one onSubmit call made with no arguments.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import x8.NoArgAction
import x8.ThreeArgAction

class FeedbackSubmitAction(
    private val onSubmit: ThreeArgAction,
    private val ratingState: MutableState<Int>,
    private val commentState: MutableState<String>,
    private val flaggedState: MutableState<Boolean>,
) : Lambda<Unit>(0),
    NoArgAction {
    override fun invoke() {
        // The states are read when the action runs, not when it is built, so the latest rating,
        // comment and flag are sent in that order.
        onSubmit.invoke(
            (ratingState.value as Number).toInt(),
            commentState.value,
            flaggedState.value,
        )
        return Unit
    }
}
