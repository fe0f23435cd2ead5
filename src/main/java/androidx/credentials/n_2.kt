package androidx.credentials

/** androidx.credentials.GetCredentialRequest. */
typealias n_2 = GetCredentialRequest
