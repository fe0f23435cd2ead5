package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

class DigitsOnlyFilter(
    private val code: MutableState<String>,
) : (String) -> Unit {
    // Keeps only the digits of the input, at most six of them.
    override fun invoke(value: String) {
        // For example, "12a3-4567" becomes "123456".
        code.value = value.filter { it.isDigit() }.take(6)
    }
}
