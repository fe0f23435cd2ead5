/*
 * Keeps only digits and '+' from the typed text, so "+1 (555) 12-34" becomes "+15551234", then
 * passes at most 16 characters to onContactChange.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class PhoneNumberFilter(
    private val onContactChange: (String) -> Unit,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val value = p1 as String
        val filteredPhone = value
            .filter {
                it.isDigit() || it == '+'
            }
        onContactChange(filteredPhone.take(16))
        return Unit
    }
}
