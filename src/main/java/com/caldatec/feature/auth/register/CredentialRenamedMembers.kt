package com.caldatec.feature.auth.register

import android.os.Bundle
import androidx.credentials.Credential
import androidx.credentials.GetCredentialResponse

// androidx.credentials members under the renamed names Google sign-in of this package uses.

/** GetCredentialResponse.credential. */
internal val GetCredentialResponse.a: Credential
    get() = credential

/** Credential.data. */
internal val Credential.c: Bundle
    get() = data
