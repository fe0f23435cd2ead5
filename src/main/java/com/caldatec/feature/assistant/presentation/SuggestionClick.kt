/*
 * Zero-argument callback that hands its stored ModelOption to onSelected, so one handler can serve
 * many options.
 */
package com.caldatec.feature.assistant.presentation

import kotlin.jvm.internal.Lambda
import assistant.ModelOption

class SuggestionClick(
    private val onSelected: (ModelOption) -> Unit,
    private val model: ModelOption,
) : Lambda<Any>(0), Function0<Any> {
    override operator fun invoke(): Any {
        onSelected(model)
        return Unit
    }
}
