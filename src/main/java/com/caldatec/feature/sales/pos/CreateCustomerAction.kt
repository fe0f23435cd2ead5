/*
 * Validates the customer form on submit. A blank name, including one of only whitespace, sets the
 * error message; otherwise onCreate receives the trimmed name and the trimmed phone.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

class CreateCustomerAction(
    private val onCreate: (String, String) -> Unit,
    private val name: MutableState<String>,
    private val error: MutableState<String?>,
    private val phone: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        when {
            name.value.isBlank() -> error.value = "Customer name is required"
            else -> onCreate.invoke(name.value.trim(), phone.value.trim())
        }
    }
}
