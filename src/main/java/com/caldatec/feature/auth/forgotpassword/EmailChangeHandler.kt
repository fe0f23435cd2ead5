package com.caldatec.feature.auth.forgotpassword

import androidx.compose.runtime.MutableState

/**
 * Stores the typed email in [email].
 */
private fun EmailChangeHandler(email: MutableState<String>): (String) -> Unit = {
    email.value = it
}
