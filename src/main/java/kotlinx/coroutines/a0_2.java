package kotlinx.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlinx.coroutines builders and delay under their renamed names, as post-compiler-form callers call them. */
public final class a0_2 {
    private a0_2() {}

    /** launch(scope, context, start, block) with the $default mask of the arguments left out. */
    @SuppressWarnings("unchecked")
    public static Job r(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start,
                (Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?>) block);
    }

    /** withContext(context, block), suspending the caller's continuation. */
    @SuppressWarnings("unchecked")
    public static Object A(CoroutineContext context, Object block, Continuation<?> continuation) {
        return BuildersKt.withContext(context,
                (Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?>) block,
                (Continuation<? super Object>) continuation);
    }

    /** delay(timeMillis), suspending the caller's continuation. */
    @SuppressWarnings("unchecked")
    public static Object f(long timeMillis, Continuation<?> continuation) {
        return DelayKt.delay(timeMillis, (Continuation<? super kotlin.Unit>) continuation);
    }

    /** SupervisorJob(). */
    public static CompletableJob b() {
        return SupervisorKt.SupervisorJob(null);
    }
}
