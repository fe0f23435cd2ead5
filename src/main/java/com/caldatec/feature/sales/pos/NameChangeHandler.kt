package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

/**
 * Updates the name input and clears its error.
 */
class NameChangeHandler(
    private val name: MutableState<String>,
    private val error: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(value: String) {
        name.value = value
        // The error is cleared on every edit, including an empty input.
        error.value = null
    }
}
