/*
 * Composable wrapper that hands the error's code, provider, model, reason and modifier straight to
 * showDetails. It adds no state or layout of its own.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ErrorDetailsContent(
    code: String,
    provider: String,
    model: String,
    reason: String,
    modifier: Modifier
) {
    showDetails(
        code = code,
        provider = provider,
        model = model,
        reason = reason,
        modifier = modifier
    )
}
