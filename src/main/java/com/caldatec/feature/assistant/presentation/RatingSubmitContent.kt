/*
 * Composable content that remembers a SubmitRatingAction built over the onSubmit callback and the
 * rating, comment and flagged states, then passes that action to y_2.n with a flag that holds only
 * while the rating is above zero.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class RatingSubmitContent(
    private val onSubmit: (Int, String, Boolean) -> Unit,
    private val rating: MutableState<Int>,
    private val comment: MutableState<String>,
    private val flagged: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-978936671)
            val submitChanged = composer.changed(onSubmit)
            var onClick = composer.rememberedValue()
            // Only onSubmit is compared, so the action is rebuilt on first composition
            // (Composer.Empty) or when onSubmit changes; otherwise the state holders from the
            // first build are kept.
            if (submitChanged || onClick == Composer.Empty) {
                onClick = SubmitRatingAction(onSubmit, rating, comment, flagged)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val submitAction = onClick as () -> Unit
            composer.endReplaceableGroup()
            // The third argument is rating.value > 0: a rating of 0 gives false, a rating of 4
            // gives true.
            androidx.compose.material3.y_2.n(
                submitAction,
                null,
                rating.value > 0,
                null,
                null,
                null,
                null,
                null,
                null,
                AssistantScreenLambdas.submitButtonContent,
                composer,
                805306368,
                506
            )
        }
    }
}
