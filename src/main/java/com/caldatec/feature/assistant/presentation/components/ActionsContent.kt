/*
 * Composable that passes the action maps and the context, unchanged, to nextStepsSection.
 */
package com.caldatec.feature.assistant.presentation.components

import android.content.Context
import androidx.compose.runtime.Composable

@Composable
fun ActionsContent(actions: List<Map<String, Any>>, context: Context) {
    nextStepsSection(actions, context)
}
