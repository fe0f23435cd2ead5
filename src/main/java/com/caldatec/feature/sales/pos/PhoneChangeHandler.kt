/*
 * Stores each new phone text in the phone state as it is, untrimmed.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

class PhoneChangeHandler(
    private val phone: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) { phone.value = value }
}
