/*
 * Two-argument composable body that forwards its stored suggestions, onSuggestion and context to
 * AssistantComponents.groupedActions, along with the incoming composer. The second argument is
 * cast to Number but its value is not used.
 */
package com.caldatec.feature.assistant.presentation.components

import android.content.Context
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import assistant.AssistantSuggestion

class SuggestionListContent(
    private val suggestions: List<AssistantSuggestion>,
    private val onSuggestion: (AssistantSuggestion) -> Unit,
    private val context: Context,
    private val changed: Int,
) : Lambda<Unit>(2),
    (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        with(p1 as Composer) {
            (p2 as Number).toInt()
            // The stored changed flags go to s_2.R with bit 1 set. For example, a changed value of
            // 0 becomes 1, and 6 becomes 7.
            AssistantComponents.groupedActions(suggestions,
            onSuggestion,
            context,
            p1,
            androidx.compose.runtime.s_2.R(changed or 1),)
        }
        return Unit
    }
}
