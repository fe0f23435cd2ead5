package errors

/** androidx.credentials NoCredentialException, as the sign-in callers catch it. */
typealias NoCredentialException = androidx.credentials.exceptions.NoCredentialException
