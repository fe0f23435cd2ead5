package kotlinx.coroutines

/** kotlinx.coroutines CoroutineScope, as post-compiler-form coroutine classes name it. */
typealias y_2 = CoroutineScope
