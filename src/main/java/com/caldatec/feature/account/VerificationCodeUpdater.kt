/*
 * Callback that stores every value it receives into verificationCode as it is, with no filtering.
 */
package com.caldatec.feature.account

internal class VerificationCodeUpdater(private val verificationCode: androidx.compose.runtime.g1_2<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        this.verificationCode.value = value
    }
}
