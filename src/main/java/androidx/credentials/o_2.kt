package androidx.credentials

/** androidx.credentials.GetCredentialResponse. */
typealias o_2 = GetCredentialResponse
