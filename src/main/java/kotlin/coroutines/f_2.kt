package kotlin.coroutines

/** kotlin.coroutines Continuation, as post-compiler-form coroutine classes name it. */
typealias f_2 = Continuation<Any?>
