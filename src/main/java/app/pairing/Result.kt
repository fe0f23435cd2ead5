package app.pairing

/** Outcome of a pairing or scanner call: ScanSuccess or PairingError. */
sealed class Result<out T>

/** A successful pairing or scanner call; callers read it as data or value. */
data class ScanSuccess<out T>(val data: T) : Result<T>() {
    val value: T get() = data
}
