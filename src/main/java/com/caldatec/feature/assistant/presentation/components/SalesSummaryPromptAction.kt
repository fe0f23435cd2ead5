/*
 * Zero-argument callback that passes the fixed sales-summary prompt text to onStartPrompt each
 * time it is invoked.
 */
package com.caldatec.feature.assistant.presentation.components

import kotlin.jvm.internal.Lambda

class SalesSummaryPromptAction(
    private val onStartPrompt: (String) -> Unit,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        onStartPrompt.invoke("Show today's sales summary")
    }
}
