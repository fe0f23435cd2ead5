package q8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin.coroutines.jvm.internal.SuspendLambda (internal to Kotlin callers) for q8.j_2: create hands on to createWith. */
public abstract class SuspendLambdaBase extends SuspendLambda {
    protected SuspendLambdaBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return createWith(value, completion);
    }

    protected abstract Continuation<Unit> createWith(Object value, Object completion);

    /** The raw form of a failed Result, as compiled state machines receive it (kotlin.ResultKt.createFailure). */
    protected static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
