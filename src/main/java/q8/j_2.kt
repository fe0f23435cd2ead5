package q8

import kotlin.coroutines.Continuation

/** kotlin.coroutines.jvm.internal.SuspendLambda (a suspend lambda of the given arity); f is create, q is invokeSuspend. */
abstract class j_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaBase(arity, completion) {
    abstract fun f(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>

    /** invokeSuspend with the result in its raw form (a value, or a failure that throwOnFailure rethrows). */
    abstract fun q(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun createWith(value: Any?, completion: Any?): Continuation<Unit> =
        f(value, completion as Continuation<Any?>?) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? =
        q(result.exceptionOrNull()?.let { failure(it) } ?: result.getOrNull())
}
