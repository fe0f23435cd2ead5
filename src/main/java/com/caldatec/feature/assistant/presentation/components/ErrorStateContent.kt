/*
 * Keeps an isError flag and a flag word, and on each invoke forwards both to
 * AssistantComponents.showAvatar with the composer, setting the word's lowest bit and ignoring the
 * incoming flags.
 */
package com.caldatec.feature.assistant.presentation.components

import kotlin.jvm.internal.Lambda

class ErrorStateContent(
    private val changed: Int,
    private val isError: Boolean,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        flags: Int,
    ) {
        AssistantComponents.showAvatar(isError, composer, androidx.compose.runtime.s_2.R(changed or 0b0001))
    }
}
