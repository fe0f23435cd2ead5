package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** androidx.compose.runtime static helpers (Updater.set, updateChangedFlags, mutableStateOf, ...), as post-compiler-form callers call them. */
object s_2 {
    /** Updater.set: writes [value] into the node through [block] when inserting or when it changed. */
    @JvmStatic
    fun <T, V> P(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    /** updateChangedFlags. */
    @JvmStatic
    fun R(flags: Int): Int = updateChangedFlags(flags)

    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun H(value: Any?, policy: SnapshotMutationPolicy<*>): n1 {
        @Suppress("UNCHECKED_CAST")
        return n1.of(mutableStateOf(value, policy as SnapshotMutationPolicy<Any?>))
    }

    /** Flow.collectAsState(initial, context); a null context is the default one. */
    @JvmStatic
    fun <T> t(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, default: Int): State<T> =
        LibraryComposables.collectAsState(flow, initial, context ?: EmptyCoroutineContext, composer)

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), the scope rememberCoroutineScope keeps. */
    @JvmStatic
    fun w(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}
