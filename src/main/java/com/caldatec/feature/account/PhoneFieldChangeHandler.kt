/*
 * Acts as the phone field's change callback: it stores each new value and clears any phone error
 * on every edit.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

class PhoneFieldChangeHandler(
    private val phone: MutableState<String>,
    private val phoneError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        phone.value = it
        phoneError.value = null
    }
}
