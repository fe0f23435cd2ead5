package errors

/** androidx.credentials GetCredentialException, as the sign-in callers catch it. */
typealias DataException = androidx.credentials.exceptions.GetCredentialException

/** androidx.credentials GetCredentialCancellationException, as the sign-in callers catch it. */
typealias CredentialCancelledException = androidx.credentials.exceptions.GetCredentialCancellationException

/** androidx.credentials NoCredentialException, as the sign-in callers catch it. */
typealias NoCredentialException = androidx.credentials.exceptions.NoCredentialException
