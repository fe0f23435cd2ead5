/*
 * Text-change callback that keeps only digits and dots from typed cash, so "1,2a0.5" becomes
 * "120.5".
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

private class CashInputFilter(
    private val cashInput: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String): Unit {
        cashInput.value = it.filter { it.isDigit() || it == '.' }
    }
}
