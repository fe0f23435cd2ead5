package com.caldatec.feature.account

/**
 * Pasted "12-34 56 7" reaches onCodeChange as "123456".
 */
internal class DigitCodeInputHandler(private val onCodeChange: (String) -> Unit) : (String) -> Unit {
    override fun invoke(value: String) {
        // Keeps only the digits, at most six of them
        value.filter { it.isDigit() }.take(6).let { filtered ->
            onCodeChange(filtered)
        }
    }
}
