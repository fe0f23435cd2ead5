/*
 * A failure result that carries a message and an optional numeric code.
 */
package app.pairing

data class PairingError(
    val message: String,
    val code: Int? = null
) : Result<Nothing>() {

    /**
     * Prints as Error(...) rather than the data class default of PairingError(...).
     */
    override fun toString(): String = "Error(message=$message, code=$code)"
}
