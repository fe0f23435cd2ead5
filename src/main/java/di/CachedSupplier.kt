/*
 * Wraps a supplier so that its value is computed at most once, even across threads, using
 * double-checked locking over two volatile fields.
 */
package di

/** dagger.internal.DoubleCheck: a supplier that asks its delegate once and then hands back that same object. */
class CachedSupplier<T> private constructor(delegate: ValueSupplier<T>) : ValueSupplier<T> {
    @Volatile
    private var delegate: ValueSupplier<T>? = delegate

    @Volatile
    private var instance: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        var result = instance
        // The private UNSET sentinel, rather than null, marks "not yet computed", so a null result
        // is still cached and never recomputed.
        if (result === UNSET) {
            synchronized(this) {
                result = instance
                if (result === UNSET) {
                    result = delegate!!.get()
                    instance = result
                    // The delegate is released after its single call so it can be collected.
                    delegate = null
                }
            }
        }
        return result as T
    }

    companion object {
        private val UNSET = Any()

        @JvmStatic
        fun <T> of(delegate: ValueSupplier<T>): ValueSupplier<T> =
            if (delegate is CachedSupplier<*>) delegate else CachedSupplier(delegate)
    }
}
