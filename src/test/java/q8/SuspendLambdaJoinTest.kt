package q8

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** q8.j_2 runs as a suspend lambda: create reaches f, and q receives results in their raw form. */
class SuspendLambdaJoinTest {
    /** A one-step suspend lambda in post-compiler form: rethrows a failed result, else answers its receiver twice. */
    class Doubler(completion: Continuation<Any?>?) : j_2(2, completion) {
        private var receiver: Any? = null

        override fun f(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
            Doubler(completion).also { it.receiver = value }

        override fun q(result: Any?): Any? {
            com.google.android.gms.internal.mlkit_vision_common.a9_2.b(result)
            return (receiver as Int) * 2
        }
    }

    class Recorder : Continuation<Any?> {
        var result: Result<Any?>? = null
        override val context: CoroutineContext = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {
            this.result = result
        }
    }

    @Test
    fun createdLambdaCompletesWithItsValue() {
        val done = Recorder()
        Doubler(null).create(21, done).resumeWith(Result.success(Unit))
        assertEquals(42, done.result!!.getOrNull())
    }

    @Test
    fun failedResultReachesTheStateMachineRaw() {
        val done = Recorder()
        val error = IllegalStateException("boom")
        Doubler(null).create(21, done).resumeWith(Result.failure(error))
        assertSame(error, done.result!!.exceptionOrNull())
    }
}
