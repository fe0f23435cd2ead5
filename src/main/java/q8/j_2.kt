@file:Suppress("EXPOSED_SUPER_CLASS", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package q8

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda (a suspend lambda of the given arity); f is create, q is invokeSuspend
 * (given the result's raw value). Kotlin: a Java f taking a Continuation would read as a suspend function to overriders.
 */
abstract class j_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun f(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>

    abstract fun q(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        f(value, completion as Continuation<Any?>) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)
}
