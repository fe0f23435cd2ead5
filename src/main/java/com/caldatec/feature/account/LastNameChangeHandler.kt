/*
 * Text-change handler that stores the new last name and clears any last-name error in the same
 * call, so an edit removes a stale message.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

class LastNameChangeHandler(
    private val lastName: MutableState<String>,
    private val lastNameError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) { lastName.value = it; lastNameError.value = null }
}
