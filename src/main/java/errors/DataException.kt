/*
 * Abstract exception that carries optional message text and a type string.
 */
package errors

import androidx.credentials.exceptions.GetCredentialException

abstract class GetCredentialException(private val errorMessage: CharSequence?, private val type: String) : Exception(errorMessage?.toString())
