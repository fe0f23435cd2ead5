/*
 * Removes every character except plus signs and digits from the given phone number and stores the
 * result in the phone state, so "+1 (555) 12-34" becomes "+15551234". A null number stores an
 * empty string.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

class PhoneNumberNormalizer(
    private val phoneNumber: String?,
    private val phone: MutableState<String>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As ContactLoader runs it on the main thread. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = normalize()


    fun normalize() {
        phone.value = phoneNumber?.replace(Regex("[^+0-9]"), "") ?: ""
    }

}
