/*
 * Callback object that writes the agree-terms checkbox value into shared Compose state.
 */
package com.caldatec.feature.auth.register

import androidx.compose.runtime.MutableState

class AgreeTermsChangeHandler(
    private val agreeTerms: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(agree: Boolean) {
        agreeTerms.value = agree
    }
}
