/*
 * Checkbox callback that writes each reported checked value straight into rememberMe, replacing
 * the previous value.
 */
package com.caldatec.feature.auth.login

import androidx.compose.runtime.MutableState

class RememberMeChangeHandler(
    private val rememberMe: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(
        checked: Boolean,
    ) {
        rememberMe.value = checked
    }
}
