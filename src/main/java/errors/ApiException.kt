/*
 * Abstract base for API exceptions with an optional message and a type string.
 */
package errors

/**
 * A null message stays null rather than becoming the text "null".
 */
abstract class ApiException(private val errorMessage: CharSequence?, private val type: String) : Exception(errorMessage?.toString())
