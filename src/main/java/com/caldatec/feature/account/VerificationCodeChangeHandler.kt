/*
 * Stores each value from a single-argument callback into the verificationCode state; the argument
 * must be a String or the cast throws.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import functions.OnItemClickAction

class VerificationCodeChangeHandler(
    private val verificationCode: MutableState<String>,
) : OnItemClickAction {
    override fun invoke(p1: Any?) {
        verificationCode.value = p1 as String
    }
}
