/*
 * A text-change callback that stores the new first-name input and clears any first-name error, so
 * typing hides the old message.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

internal class FirstNameChangeHandler(
    private val firstName: MutableState<String>,
    private val firstNameError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
            firstName.value = it
            firstNameError.value = null
        }
}
