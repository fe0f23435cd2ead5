/*
 * Function object that writes each string it receives into the shared contact state.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

internal class ContactFieldUpdater(
    private val contact: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) { contact.value = it }
}
