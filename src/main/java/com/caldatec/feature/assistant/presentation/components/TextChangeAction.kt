package com.caldatec.feature.assistant.presentation.components

import kotlin.jvm.internal.Lambda

/**
 * Passes a value to onTextChange only if it has at most 2,000 characters. A 2,001-character value
 * is dropped without notice.
 */
class TextChangeAction(private val onTextChange: (String) -> Unit) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(value: String): Unit {
        if (value.length <= 2_000)
            onTextChange(value)
    }
}
