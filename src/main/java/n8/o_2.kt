package n8

/** kotlin.Lazy, as Java callers name it; [of] gives a value of [lazy] under this name. */
interface o_2<T> : Lazy<T> {
    companion object {
        @JvmStatic
        fun <T> of(lazy: Lazy<T>): o_2<T> = object : o_2<T>, Lazy<T> by lazy {}
    }
}
