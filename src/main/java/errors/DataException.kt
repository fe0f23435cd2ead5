package errors

/**
 * The message is errorMessage converted by toString at construction; null stays null.
 */
abstract class DataException(private val errorMessage: CharSequence?, private val type: String) : Exception(errorMessage?.toString())
